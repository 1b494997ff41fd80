// Binding: the shrunk build's name for foundation's SelectionContainer.
package n0;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class p0 {
    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, Function2 content, Composer composer, int changed) {
        SelectionContainerKt.SelectionContainer(modifier, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, modifier == null ? 1 : 0);
    }
}
