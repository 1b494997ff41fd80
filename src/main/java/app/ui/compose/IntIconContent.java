/*
 * Repeats a DividerKt.Icon call with the stored icon resource id each time it is invoked with a
 * Composer.
 */
package app.ui.compose;

import kotlin.Unit;

public final class IntIconContent implements pi.Function2 {
    public final int iconRes;

    public IntIconContent(int iconRes, int unused) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed flag value is used here instead of one stored at construction, so every
        // invocation passes the same flags.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
        app.ui.controls.DividerKt.Icon(
                this.iconRes,
                composer,
                updatedChanged
        );
        return Unit.INSTANCE;
    }
}
