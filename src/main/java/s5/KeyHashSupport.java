// Binding: the shrunk build's s5.KeyHashSupport name for the compound-key-hash setter step (the same as s5.a_2.q).
package s5;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashSupport {
    private KeyHashSupport() {
    }

    public static void apply(int hash, Composer composer, int value, Function2 setter) {
        a_2.q(hash, composer, value, setter);
    }
}
