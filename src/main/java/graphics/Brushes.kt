// Binding: SolidColor(Color(argb)) for Java callers, which cannot pass a Color.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object Brushes {
    @JvmStatic fun solid(argb: Long): Brush = SolidColor(Color(argb))
}
