// Delegations that let the lowered code reach the Compose runtime's @PublishedApi internal and inline APIs (Java, which Kotlin's module check does not stop).
package app.compose.lowered;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class RuntimeInternals {
    private RuntimeInternals() {
    }

    /** Updater.set (inline, so not reachable from Java): writes a value into the current node only when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Object value, Function2 block, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The write step of Updater.set, for the callers that made the check themselves. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setUnchecked(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** updateChangedFlags, @PublishedApi internal. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** rememberComposableLambda(key, tracked = true, block) with an explicit composer. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
