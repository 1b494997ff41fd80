package navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

val ForwardIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward
