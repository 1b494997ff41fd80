// Binding: the shrunk build's name for Compose's ImageVector.
package v1

typealias f = androidx.compose.ui.graphics.vector.ImageVector
