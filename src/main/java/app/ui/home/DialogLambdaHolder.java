package app.ui.home;

/**
 * Three wrappers built once at class load, each with its own fixed int.
 */
public abstract class DialogLambdaHolder {
    public static final e1.d_2 firstLambda;
    public static final e1.d_2 secondLambda;
    public static final e1.d_2 thirdLambda;

    static {
        DialogContentLambda selectMode = DialogContentLambda.selectMode;
        firstLambda = new e1.d_2(822317627, selectMode, false);
        DialogContentLambda backAlt = DialogContentLambda.backAlt;
        secondLambda = new e1.d_2(1444444860, backAlt, false);
        MatchActionLambda topAppBarAlt = MatchActionLambda.topAppBarAlt;
        thirdLambda = new e1.d_2(2067635632, topAppBarAlt, false);
    }

}
