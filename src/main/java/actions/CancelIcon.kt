package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

val CancelIcon: ImageVector get() = Icons.Filled.Close
