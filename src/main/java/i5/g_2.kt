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
