package app.ui.controls

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person

/** The profile tab's icon, the same one the Profile nav item shows. */
fun profileTabIcon(): ImageVector = Icons.Outlined.Person
