// Delegations that let the lowered Java code use Compose's Color constants and copy(alpha) as packed Longs, and a SolidColor brush, which Java cannot reach under their real names.
package app.compose.lowered

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Graphics {
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val Gray: Long = Color.Gray.value.toLong()
    @JvmField val Red: Long = Color.Red.value.toLong()

    /** Color.copy(alpha), in the lowered call's order (alpha first). */
    fun copy(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** SolidColor(Color(argb)). */
    @JvmStatic
    fun SolidColor(argb: Long): Brush = androidx.compose.ui.graphics.SolidColor(Color(argb))
}
