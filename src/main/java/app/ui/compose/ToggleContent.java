/*
 * Repeats a FontLoader.drawLoadingItem call each time it is invoked with a Composer. It passes a
 * stored enabled flag, two long values, a border width and a content function. Only the changed
 * flags are adjusted before forwarding.
 */
package app.ui.compose;

import kotlin.Unit;

public final class ToggleContent implements pi.Function2 {
    public final boolean enabled;
    public final long color;
    public final long borderColor;
    public final int borderWidth;
    /**
     * Only forwarded; whether and when it runs is decided by drawLoadingItem.
     */
    public final kotlin.jvm.functions.Function1 content;
    public final int changed;

    public ToggleContent(boolean enabled, long color, long borderColor, int borderWidth, kotlin.jvm.functions.Function1 content, int changed) {
        this.enabled = enabled;
        this.color = color;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is set before updateChangedFlags; a stored 8 becomes 9.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.ui.controls.FontLoader.drawLoadingItem(
                this.enabled,
                this.color,
                this.borderColor,
                this.borderWidth,
                this.content,
                composer,
                updatedChanged
        );
        return Unit.INSTANCE;
    }
}
