// Binding: the shrunk build's outlined step between two remembered values: end the group, start the next, read its slot.
package i5

import androidx.compose.runtime.Composer

object g_2 {
    @JvmStatic
    fun c(composer: Composer, node: Boolean, key: Int): Any? {
        if (node) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

/** The outlined string concatenation: prefix, then the value. */
fun g_2.d(value: Any?, prefix: String): String = prefix + value

object Strings {
    /** The outlined string concatenation: the value, then the suffix. */
    @JvmStatic fun join(value: Any?, suffix: String): String = "$value$suffix"
}
