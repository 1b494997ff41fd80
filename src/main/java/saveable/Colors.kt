// Binding: the shrunk build's name for rememberSaveable.
package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import w0.invokeComposable

object Colors {
    @Suppress("UNCHECKED_CAST")
    fun rememberSaved(
        inputs: Array<out Any?>,
        saver: Saver<*, *>?,
        init: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): Any = composer.invokeComposable {
        val stateSaver = if (defaults and 2 != 0 || saver == null) autoSaver() else saver as Saver<Any, Any>
        rememberSaveable(*inputs, saver = stateSaver) { init()!! }
    }
}
