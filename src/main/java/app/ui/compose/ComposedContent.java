package app.ui.compose;

import kotlin.Unit;

import e1.d_2;

/**
 * Holds the arguments of one DividerKt.Container call and repeats that call when invoked.
 */
public final class ComposedContent implements pi.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final d_2 content;
    public final int changed;
    public final int flags;

    public ComposedContent(androidx.compose.ui.Modifier modifier, d_2 content, int changed, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.n_2 composer = (w0.n_2) obj;
        ((Integer) obj2).intValue();
        // Only changed gets its low bit set, for example 4 becomes 5. flags is passed as stored.
        int updatedChanged = w0.b_2.z(this.changed | 1);
        app.ui.controls.DividerKt.Container(
                this.modifier,
                this.content,
                composer,
                updatedChanged,
                this.flags
        );
        return Unit.INSTANCE;
    }
}
