// Binding: the shrunk build's icons.ImageKt.personIcon() for the person icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

fun personIcon(): ImageVector = Icons.Filled.Person
