package app.ui.controls

import androidx.compose.ui.graphics.vector.ImageVector
import uikit.ProfileIcon

/** The profile tab's icon, the same one the Profile nav item shows. */
fun profileTabIcon(): ImageVector = ProfileIcon.get()
