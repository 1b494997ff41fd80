package app.ui.home;

/**
 * All five wrappers are built once at class load and shared by every caller.
 */
public abstract class ButtonLambdaHolder {
    public static final e1.d_2 firstLambda;
    public static final e1.d_2 secondLambda;
    public static final e1.d_2 thirdLambda;
    public static final e1.d_2 fourthLambda;
    public static final e1.d_2 fifthLambda;

    static {
        MatchActionLambda yes = MatchActionLambda.yes;
        firstLambda = new e1.d_2(-750901284, yes, false);
        MatchActionLambda no = MatchActionLambda.no;
        secondLambda = new e1.d_2(648052318, no, false);
        // The locals text and icon hold logOutSection and logOutConfirm.
        DialogContentLambda text = DialogContentLambda.logOutSection;
        thirdLambda = new e1.d_2(-1375575261, text, false);
        DialogContentLambda icon = DialogContentLambda.logOutConfirm;
        fourthLambda = new e1.d_2(1471385188, icon, false);
        MatchActionLambda addButton = MatchActionLambda.add;
        fifthLambda = new e1.d_2(-1091666604, addButton, false);
    }
}
