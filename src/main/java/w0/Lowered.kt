// Binding: lets lowered code (an explicit composer) run a real composable.
package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun <T> Composer.invokeComposable(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
