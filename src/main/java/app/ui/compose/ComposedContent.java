/*
 * Holds a modifier, a composable lambda and two int flags so that each later invoke with a
 * Composer repeats a DividerKt.Container call with exactly those values.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposedContent implements pi.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int flags;

    public ComposedContent(androidx.compose.ui.Modifier modifier, ComposableLambda content, int changed, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value has its lowest bit set before updateChangedFlags; for example a
        // stored 4 becomes 5, while a stored 5 stays 5.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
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
