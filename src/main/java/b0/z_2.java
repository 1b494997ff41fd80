// Binding: the shrunk build's name for foundation's ColumnScope instance.
package b0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class z_2 {
    private z_2() {
    }

    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
