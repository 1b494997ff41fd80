/*
 * Renders one grid cell: the method at the cell's index becomes a status chip. The chip is marked
 * selected when it equals the shared state's value, and clicking it runs StateUpdateLambda for
 * that method.
 */
package lists

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.match.StateUpdateLambda
import app.util2.AppUtils
import payment.PaymentMethod
import app.compose.lowered.invokeComposable

/** A cell of the withdraw screen's payment-method grid (kind 0): a chip that selects its method. */
class GridItemContent(
    private val kind: Int,
    private val entries: List<PaymentMethod>,
    private val state: MutableState<Any?>,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = composer.invokeComposable {
        // index must be below entries.size, so the grid's item count has to match the list.
        val method = entries[index]
        AppUtils.showPaymentStatusChip(method, state.value == method, StateUpdateLambda(0, method, state) as () -> Unit, currentComposer, 0)
    }
}
