/*
 * Builds three shared ComposableLambda objects at class initialization. Two wrap
 * DialogContentLambda instances (selectMode, backAlt) and one wraps
 * MatchActionLambda.topAppBarAlt, each with its own fixed int key and false. The fields are static
 * and final, so every caller gets the same three objects.
 */
package app.ui.home;

public abstract class DialogLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;

    static {
        DialogContentLambda selectMode = DialogContentLambda.selectMode;
        firstLambda = new androidx.compose.runtime.internal.ComposableLambda(822317627, selectMode, false);
        DialogContentLambda backAlt = DialogContentLambda.backAlt;
        secondLambda = new androidx.compose.runtime.internal.ComposableLambda(1444444860, backAlt, false);
        MatchActionLambda topAppBarAlt = MatchActionLambda.topAppBarAlt;
        thirdLambda = new androidx.compose.runtime.internal.ComposableLambda(2067635632, topAppBarAlt, false);
    }

}
