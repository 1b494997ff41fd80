// Binding: the shrunk build's e1.* names for ComposableLambdaImpl and rememberComposableLambda (see e1.i_2).
package e1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

typealias d_2 = ComposableLambda

object LambdaFactory {
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = i_2.d(key, block, composer)
}
