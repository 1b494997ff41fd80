package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector

/** The wallet card's rows under the name BalanceCardContent calls them by. */
object ActionRows {
    @JvmStatic
    fun actionRow(icon: ImageVector, title: String, tint: Long, amount: Int?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        AppUiHelpers.BalanceSection(icon, title, tint, amount, content, composer, changed, defaults)
}
