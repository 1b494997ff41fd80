// Binding: the shrunk build's name for foundation's Image(painter).
package ri

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import w0.invokeComposable

object a_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); defaults: bits 2, 3, 4, 5. */
    @JvmStatic
    fun I(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            alignment = if (defaults and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
            contentScale = if (defaults and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
            alpha = if (defaults and 32 != 0) 1f else alpha,
        )
    }
}
