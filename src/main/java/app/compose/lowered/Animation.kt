// Delegations that let the lowered code pass an untyped offset function as the slide transitions' only argument.
package app.compose.lowered

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

@Suppress("UNCHECKED_CAST")
fun slideInHorizontally(initialOffsetX: Function1<*, *>): EnterTransition =
    androidx.compose.animation.slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)

@Suppress("UNCHECKED_CAST")
fun slideOutHorizontally(targetOffsetX: Function1<*, *>): ExitTransition =
    androidx.compose.animation.slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)
