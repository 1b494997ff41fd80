/*
 * Stores the arguments of a FontLoader.drawFontRows call and repeats it each time it is invoked
 * with a Composer. The three ints, the modifier, the two long values and the content function pass
 * through unchanged. Only the changed flags are adjusted first.
 */
package app.ui.compose;

import kotlin.Unit;

public final class StyledBoxContent implements pi.Function2 {
    public final int width;
    public final int height;
    public final int radius;
    public final androidx.compose.ui.Modifier modifier;
    public final long background;
    public final long border;
    /**
     * Only forwarded; this class never invokes it, so when it runs depends on drawFontRows.
     */
    public final kotlin.jvm.functions.Function1 content;
    public final int changed;

    public StyledBoxContent(int width, int height, int radius, androidx.compose.ui.Modifier modifier, long background, long border, kotlin.jvm.functions.Function1 content, int changed) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.modifier = modifier;
        this.background = background;
        this.border = border;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is set before updateChangedFlags; for example 2 becomes 3.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order mirrors the constructor, with the composer and the updated flags
        // appended at the end.
        app.ui.controls.FontLoader.drawFontRows(
                this.width,
                this.height,
                this.radius,
                this.modifier,
                this.background,
                this.border,
                this.content,
                composer,
                updatedChanged
        );
        return Unit.INSTANCE;
    }
}
