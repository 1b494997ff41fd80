package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object CommonIconsKt {
    fun getCloseIcon(): ImageVector = Icons.Filled.Close
}
