package app.ui.home;

/**
 * Each wrapper is built once at class load and shared by every caller.
 */
public abstract class ModeLambdaHolder {
    public static final e1.d_2 firstLambda;
    public static final e1.d_2 fourthLambda;
    public static final e1.d_2 secondLambda;
    public static final e1.d_2 sixthLambda;
    public static final e1.d_2 fifthLambda;
    public static final e1.d_2 thirdLambda;

    static {
        // Field names count creation order: first wraps matchesTitle, sixth wraps copyPassword.
        DialogContentLambda matchesTitle = DialogContentLambda.matchesTitle;
        firstLambda = new e1.d_2(-101410299, matchesTitle, false);
        DialogContentLambda back = DialogContentLambda.back;
        secondLambda = new e1.d_2(-560869212, back, false);
        MatchActionLambda topAppBar = MatchActionLambda.topAppBar;
        thirdLambda = new e1.d_2(-887400400, topAppBar, false);
        MatchActionLambda viewMore = MatchActionLambda.viewMore;
        fourthLambda = new e1.d_2(1879342666, viewMore, false);
        DialogContentLambda copyRoomId = DialogContentLambda.copyRoomId;
        fifthLambda = new e1.d_2(-667238967, copyRoomId, false);
        DialogContentLambda copyPassword = DialogContentLambda.copyPassword;
        sixthLambda = new e1.d_2(-1214038798, copyPassword, false);
    }
}
