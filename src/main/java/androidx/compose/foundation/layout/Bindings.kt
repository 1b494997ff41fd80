// Binding: the shrunk build's obfuscated foundation-layout modifier factories (size, padding).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun j(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max); mask bits 1, 2 leave each unspecified. */
    @JvmStatic fun d(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
        )

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 1, 2, 4, 8 leave each unspecified. */
    @JvmStatic fun i(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            minWidth = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
            minHeight = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
        )
}

object a_2 {
    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun h(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical); mask bit 1 leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave the side at 0. */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

fun BoxScope.a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier = with(this) { modifier.align(alignment) }
