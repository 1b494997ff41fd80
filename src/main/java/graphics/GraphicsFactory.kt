// Binding: the shrunk build's graphics.* names for Compose ui-graphics.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

object GraphicsFactory {
    fun color(argb: Long): Color = Color(argb)

    val rectangleShape: Shape get() = RectangleShape
}
