/*
 * Holds one ComposableBlock wrapping MatchMenuScreen.SURFACE_CONTENT, created at class load.
 */
package app.match;

import composable.ComposableBlock;

public abstract class SurfaceStyles {
    public static final ComposableBlock SURFACE = new ComposableBlock(1862251373, MatchMenuScreen.SURFACE_CONTENT, false);
}
