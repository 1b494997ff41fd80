package app.ui.controls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payment
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import w0.invokeComposable

/** The lowered callers' forms of the spacer and the payment icon. */
object DividerKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun VerticalSpacer(scope: ColumnScope, height: Float, composer: Composer, changed: Int) =
        composer.invokeComposable { VerticalSpacer(height.toInt()) }

    @JvmStatic
    fun getPaymentIcon(): ImageVector = Icons.Filled.Payment
}
