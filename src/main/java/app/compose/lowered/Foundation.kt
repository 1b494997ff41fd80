// Delegations that let the lowered code call foundation in its own form: background with the modifier first and a packed color, Image and LazyColumn with an explicit composer.
package app.compose.lowered

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.lowered.invokeComposable

/**
 * The Long is taken as Color's packed value, not an ARGB int, so a value such as Graphics.Black,
 * made by Color.Black.value.toLong(), converts back to the same Color.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); defaults: bits 2, 3, 4, 5. */
fun Image(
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
    // A set defaults bit overrides its argument even when one is given: with defaults = 12,
    // modifier becomes Modifier and alignment Center, while contentScale comes from the argument
    // and falls back to Fit only if it is null, and alpha is used as passed.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
        alignment = if (defaults and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
        contentScale = if (defaults and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
        alpha = if (defaults and 32 != 0) 1f else alpha,
    )
}

/** LazyColumn(modifier, contentPadding, verticalArrangement, content); default bits: 4 contentPadding, 16 verticalArrangement. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LazyColumn(
    changed: Int,
    defaults: Int,
    verticalArrangement: Arrangement.Vertical?,
    contentPadding: PaddingValues?,
    horizontalAlignment: Any?,
    flingBehavior: Any?,
    modifier: Modifier,
    content: Function1<*, *>,
    composer: Composer,
    state: Any?,
    reverseLayout: Boolean,
) = composer.invokeComposable {
    // With defaults = 20, contentPadding becomes an empty PaddingValues and verticalArrangement
    // becomes Top; when bit 4 or bit 16 is clear, the matching argument must be non-null or !!
    // throws NullPointerException. content is cast to a LazyListScope function and called with the
    // list's scope.
    LazyColumn(
        modifier = modifier,
        contentPadding = if (defaults and 4 != 0) PaddingValues() else contentPadding!!,
        verticalArrangement = if (defaults and 16 != 0) Arrangement.Top else verticalArrangement!!,
    ) { (content as (LazyListScope) -> Any?)(this) }
}
