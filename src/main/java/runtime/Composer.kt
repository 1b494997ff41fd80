// Binding: the shrunk build's runtime.* names for the Compose runtime.
package runtime

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ScopeUpdateScope
import kotlinx.coroutines.CoroutineScope
import w0.invokeComposable

typealias Composer = androidx.compose.runtime.Composer
typealias MutableStateHolder = androidx.compose.runtime.MutableIntState
typealias ProvidedLocal<T> = androidx.compose.runtime.ProvidedValue<T>

fun Composer.canSkip(): Boolean = skipping

fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value as (Composer, Int) -> Unit)

object ComposerEmpty {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

object RuntimeHelpers {
    @Suppress("UNCHECKED_CAST")
    fun launchEffect(key: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
        val effect = block as suspend CoroutineScope.() -> Unit
        composer.invokeComposable { LaunchedEffect(key, effect) }
    }
}
