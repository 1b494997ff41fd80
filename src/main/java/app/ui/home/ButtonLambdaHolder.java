/*
 * Builds five ComposableLambda objects once, when the class is initialized. Three wrap shared
 * MatchActionLambda instances (yes, no, add) and two wrap DialogContentLambda instances
 * (logOutSection, logOutConfirm). Each gets its own fixed int key and false. The fields are static
 * and final, so every caller reads the same five objects.
 */
package app.ui.home;

public abstract class ButtonLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fifthLambda;

    static {
        MatchActionLambda yes = MatchActionLambda.yes;
        firstLambda = new androidx.compose.runtime.internal.ComposableLambda(-750901284, yes, false);
        MatchActionLambda no = MatchActionLambda.no;
        secondLambda = new androidx.compose.runtime.internal.ComposableLambda(648052318, no, false);
        DialogContentLambda text = DialogContentLambda.logOutSection;
        thirdLambda = new androidx.compose.runtime.internal.ComposableLambda(-1375575261, text, false);
        DialogContentLambda icon = DialogContentLambda.logOutConfirm;
        fourthLambda = new androidx.compose.runtime.internal.ComposableLambda(1471385188, icon, false);
        MatchActionLambda addButton = MatchActionLambda.add;
        fifthLambda = new androidx.compose.runtime.internal.ComposableLambda(-1091666604, addButton, false);
    }
}
