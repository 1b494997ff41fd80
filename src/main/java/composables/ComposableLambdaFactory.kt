// Binding: the shrunk build's name for rememberComposableLambda.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdaFactory {
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
