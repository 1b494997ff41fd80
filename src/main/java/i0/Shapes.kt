// Binding: the shrunk build's i0.e_2 name for foundation's RoundedCornerShape.
package i0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
