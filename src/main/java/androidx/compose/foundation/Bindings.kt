// Binding: the shrunk build's obfuscated foundation modifier factory for background.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
