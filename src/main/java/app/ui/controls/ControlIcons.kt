package app.ui.controls

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payment
import ui.BackIcon
import app.compose.lowered.invokeComposable

/** The icons that lowered code reads through the file's old facade name. */
object ComposeUtilsKt {
    var closeIconCache: ImageVector?
        get() = cachedSecondaryIcon
        set(value) {
            cachedSecondaryIcon = value
        }

    fun getBackIcon(): ImageVector = BackIcon
}

/** VerticalSpacer as lowered code calls it, from a column. */
object DividerKt {
    @Suppress("UNUSED_PARAMETER")
    fun VerticalSpacer(scope: androidx.compose.foundation.layout.ColumnScope, height: Float, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.invokeComposable { VerticalSpacer(height.toInt()) }

    fun getPaymentIcon(): ImageVector = Icons.Filled.Payment

    @JvmStatic
    fun showToast(context: android.content.Context, message: String) = messages.Toasts.show(context, message)
}
