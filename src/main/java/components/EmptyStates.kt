// The lowered call form of ui.EmptyState, as HistoryScreen calls it.
package components

import androidx.compose.runtime.Composer
import ui.EmptyState
import app.compose.lowered.invokeComposable

object EmptyStates {
    @Suppress("UNUSED_PARAMETER")
    fun show(text: String, animationRes: Int, composer: Composer, changed: Int) = composer.invokeComposable { EmptyState(text, animationRes) }
}
