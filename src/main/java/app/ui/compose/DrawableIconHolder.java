/*
 * Exposes one static ComposableLambda built around SwitchableIconContent.drawableIcon, created at
 * class initialization.
 */
package app.ui.compose;

public abstract class DrawableIconHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambda(913856192, SwitchableIconContent.drawableIcon, false);

}
