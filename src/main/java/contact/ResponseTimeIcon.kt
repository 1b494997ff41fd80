package contact

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

val ResponseTimeIcon: ImageVector get() = Icons.Outlined.Schedule
