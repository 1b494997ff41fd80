/*
 * Exposes one static ComposableLambda built around SwitchableIconContent.spinnerIcon, which draws
 * the spinner at size 24.
 */
package app.ui.compose;

public abstract class SpacedIconHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambda(-1850925247, SwitchableIconContent.spinnerIcon, false);

}
