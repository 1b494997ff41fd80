/*
 * Repeats a TraceUtils.drawRotatingSpinner call with a stored modifier and four float values each
 * time it is invoked with a Composer.
 */
package app.ui.compose;

import kotlin.Unit;

public final class PaddedBoxContent implements pi.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * The floats are stored as start, top, end, bottom and forwarded in that same order, so
     * swapping constructor arguments swaps them in the call.
     */
    public PaddedBoxContent(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int unused) {
        this.modifier = modifier;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // A constant flag value is passed instead of any stored flags, so every invocation
        // forwards the same value.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        app.ui.controls.TraceUtils.drawRotatingSpinner(
                this.modifier,
                this.start,
                this.top,
                this.end,
                this.bottom,
                composer,
                updatedChanged
        );
        return Unit.INSTANCE;
    }
}
