package status

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

val CheckIcon: ImageVector get() = Icons.Filled.Check
