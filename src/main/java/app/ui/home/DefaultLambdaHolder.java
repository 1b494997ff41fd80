/*
 * Builds one shared ComposableLambda at class initialization around MatchActionLambda.item, with a
 * fixed int key.
 */
package app.ui.home;

public abstract class DefaultLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultLambda;

    static {
        MatchActionLambda item = MatchActionLambda.item;
        defaultLambda = new androidx.compose.runtime.internal.ComposableLambda(1828891388, item, false);
    }

}
