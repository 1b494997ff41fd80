package bars

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon after the withdraw flow's "Continue"/"Withdraw" label. */
object AppBarsKt {
    @JvmStatic
    fun getContinueIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
