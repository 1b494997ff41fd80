package app.ui.home;

public abstract class DefaultLambdaHolder {
    public static final e1.d_2 defaultLambda;

    static {
        MatchActionLambda item = MatchActionLambda.item;
        // Built once at class load, so every use shares this instance.
        defaultLambda = new e1.d_2(1828891388, item, false);
    }

}
