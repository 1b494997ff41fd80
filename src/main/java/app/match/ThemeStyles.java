/*
 * Holds three ComposableBlock constants, each wrapping a content lambda from MatchMenuScreen or
 * MatchScreenLambdas, created once at class load.
 */
package app.match;

import composable.ComposableBlock;

public abstract class ThemeStyles {
    public static final ComposableBlock PRIMARY = new ComposableBlock(-1376458514, MatchMenuScreen.PRIMARY_CONTENT, false);
    public static final ComposableBlock SECONDARY = new ComposableBlock(-53819729, MatchMenuScreen.SECONDARY_CONTENT, false);
    public static final ComposableBlock TERTIARY = new ComposableBlock(407222608, MatchScreenLambdas.TERTIARY_CONTENT, false);
}
