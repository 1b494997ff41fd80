// Binding: the shrunk build's w0.b_2 names for Updater.set and updateChangedFlags (Java, since the latter is @PublishedApi internal).
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    /** Updater.set: writes a value into the current node only when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void w(Object value, Function2 block, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf with the structural equality policy. */
    public static androidx.compose.runtime.MutableState<Object> s(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
