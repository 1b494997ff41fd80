// Delegations that let the lowered code call foundation's SelectionContainer with its modifier passed as null for the default.
package app.compose.lowered;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FoundationText {
    private FoundationText() {
    }

    @SuppressWarnings("unchecked")
    public static void SelectionContainer(Modifier modifier, Function2 content, Composer composer, int changed) {
        SelectionContainerKt.SelectionContainer(modifier, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, modifier == null ? 1 : 0);
    }
}
