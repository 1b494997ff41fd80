// Binding: the shrunk build's outlined (b0.q1_2.a) RowScope weight(1f) on an empty Modifier (Java, since RowScopeInstance is internal).
package b0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
