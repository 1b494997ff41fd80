// Delegations that let the lowered code (an explicit composer) reach the Compose runtime's composable and internal APIs.
package app.compose.lowered

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Runs a real composable with the lowered code's composer. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.invokeComposable(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/**
 * Runs lowered content that takes one parameter. A ComposableLambda implements every arity, and
 * Kotlin's cast to a three-parameter function type takes it for a two-parameter one, so it is
 * called through its own interface.
 */
@Suppress("UNCHECKED_CAST")
fun Any.invokeContent(p1: Any?, composer: Composer): Any? = when (this) {
    is ComposableLambda -> invoke(p1, composer, 0)
    else -> (this as (Any?, Composer, Int) -> Any?)(p1, composer, 0)
}

/** ScopeUpdateScope.updateScope, written as the lowered code's assignment of a (Composer, Int) restart block. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateScope: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** rememberComposableLambda(key, tracked = true, block) with an explicit composer. */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    RuntimeInternals.rememberComposableLambda(key, block, composer)

/** rememberSaveable with an explicit composer; bit 2 of defaults means no saver was given. */
@Suppress("UNCHECKED_CAST")
fun rememberSaveable(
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

/** StateFlow.collectAsState with an explicit composer. */
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composer.invokeComposable { flow.collectAsState() }

/** LaunchedEffect(key, block) with an explicit composer. */
@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
    val effect = block as suspend CoroutineScope.() -> Unit
    composer.invokeComposable { LaunchedEffect(key, effect) }
}
