/*
 * A cache slot for the gamepad ImageVector, null until something stores one.
 */
package uikit

import androidx.compose.ui.graphics.vector.ImageVector

object GamepadIcon {
    @JvmField
    var cached: ImageVector? = null
}
