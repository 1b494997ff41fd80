// Binding: lets lowered code (an explicit composer) run a real composable.
package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun <T> Composer.invokeComposable(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/**
 * Runs lowered content that takes one parameter. A ComposableLambda implements every arity, and
 * Kotlin's cast to a three-parameter function type takes it for a two-parameter one, so it is
 * called through its own interface.
 */
@Suppress("UNCHECKED_CAST")
fun Any.invokeContent(p1: Any?, composer: Composer): Any? = when (this) {
    is androidx.compose.runtime.internal.ComposableLambda -> invoke(p1, composer, 0)
    else -> (this as (Any?, Composer, Int) -> Any?)(p1, composer, 0)
}
