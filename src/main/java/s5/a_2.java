// Binding: the shrunk build's outlined helper that writes a new compound key hash into the current node.
package s5;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** The outlined string concatenation: prefix, the value, suffix. */
    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void q(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
