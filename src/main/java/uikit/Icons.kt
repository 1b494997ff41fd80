package uikit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.ui.graphics.vector.ImageVector

object GamepadIcon {
    @JvmField
    var cached: ImageVector? = null
}

object ProfileIcon {
    fun get(): ImageVector = Icons.Outlined.Person
}
