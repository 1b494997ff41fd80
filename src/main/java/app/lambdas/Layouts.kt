// Binding: the shrunk build's app.lambdas names for foundation layout's arrangements and measure policies.
package app.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween
}

object ColumnPolicies {
    @JvmStatic fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        b0.w_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        b0.n1_2.b(arrangement, alignment, composer, changed)
}

/** PaddingValues(start, top, end, bottom) in dp. */
fun j1_2(start: Float, top: Float, end: Float, bottom: Float) =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
