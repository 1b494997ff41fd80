/*
 * Creates six ComposableLambda objects once, when the class is initialized. Each wraps one shared
 * instance from DialogContentLambda or MatchActionLambda with its own fixed int key and false.
 * Callers read the static final fields, so every use shares these six objects.
 */
package app.ui.home;

public abstract class ModeLambdaHolder {
    /**
     * The fields are declared out of name order, but the static block assigns them first to sixth;
     * the declaration order has no effect on which lambda each field holds.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda sixthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fifthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;

    static {
        DialogContentLambda matchesTitle = DialogContentLambda.matchesTitle;
        firstLambda = new androidx.compose.runtime.internal.ComposableLambda(-101410299, matchesTitle, false);
        DialogContentLambda back = DialogContentLambda.back;
        secondLambda = new androidx.compose.runtime.internal.ComposableLambda(-560869212, back, false);
        MatchActionLambda topAppBar = MatchActionLambda.topAppBar;
        thirdLambda = new androidx.compose.runtime.internal.ComposableLambda(-887400400, topAppBar, false);
        MatchActionLambda viewMore = MatchActionLambda.viewMore;
        fourthLambda = new androidx.compose.runtime.internal.ComposableLambda(1879342666, viewMore, false);
        DialogContentLambda copyRoomId = DialogContentLambda.copyRoomId;
        fifthLambda = new androidx.compose.runtime.internal.ComposableLambda(-667238967, copyRoomId, false);
        DialogContentLambda copyPassword = DialogContentLambda.copyPassword;
        sixthLambda = new androidx.compose.runtime.internal.ComposableLambda(-1214038798, copyPassword, false);
    }
}
