/*
 * Writes the value a callback receives into one shared MutableState, with kind choosing the
 * expected type. For kind 16 it instead fills a lazy grid with one item per PaymentMethod entry.
 */
package app.auth

import androidx.compose.runtime.MutableState
import lists.GridItemContent
import payment.PaymentMethod
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // A value of the wrong type throws ClassCastException. Kinds outside 0 to 17 fall to
            // the else branch and do nothing.
            0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17 -> state.value = value as String
            3 -> state.value = value as Boolean
            16 -> {
                val scope = value as LazyGridScope
                val entries = PaymentMethod.entries
                val count = entries.size
                val itemContent = GridItemContent(0, entries, state)
                val content = composableLambdaInstance(699646206, true, itemContent)
                // This emits one grid item per PaymentMethod entry.
                scope.items(count, null, null, { null }) { content.invoke(this, it, currentComposer, 0) }
            }
            else -> {}
        }
        return Unit
    }
}
