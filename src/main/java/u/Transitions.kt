// Binding: the shrunk build's u.b0_2 for Compose animation's horizontal slide transitions.
package u

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

@Suppress("UNCHECKED_CAST")
object b0_2 {
    fun i(initialOffsetX: Function1<*, *>): EnterTransition =
        slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)

    fun h(targetOffsetX: Function1<*, *>): ExitTransition =
        slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)
}
