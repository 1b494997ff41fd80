// Delegations that let the lowered code call Compose ui and foundation-layout in its own form: the modifier first (the extension's receiver), sizes as Float dp, Spacer with an explicit composer.
package app.compose.lowered

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.lowered.invokeComposable

@JvmField val FillWholeMaxWidth: Modifier = Modifier.fillMaxWidth()

@JvmField val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()

fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** heightIn(min, max); mask bits 1, 2 leave each unspecified. */
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(
        min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
        max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
    )

/** sizeIn(minWidth, minHeight); mask bits 1, 2 leave each unspecified. */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    modifier.sizeIn(
        minWidth = if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
        minHeight = if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
    )

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** padding(horizontal, vertical); mask bit 1 leaves horizontal at 0, bit 2 vertical. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

/** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave the side at 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )

fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

fun Spacer(modifier: Modifier, composer: Composer) = composer.invokeComposable { Spacer(modifier) }
