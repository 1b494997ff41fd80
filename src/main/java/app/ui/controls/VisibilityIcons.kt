// Binding: the shrunk build's names for material-icons' Visibility and VisibilityOff.
package app.ui.controls

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff

object VisibleIcons {
    @JvmStatic fun visibilityIcon() = Icons.Filled.Visibility
}

object HiddenIcons {
    @JvmStatic fun visibilityOffIcon() = Icons.Filled.VisibilityOff
}
