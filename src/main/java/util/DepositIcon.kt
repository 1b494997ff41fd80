/*
 * Builds a 24 by 24 down arrow from two black strokes, 2 units wide with round caps and joins, and
 * keeps it in a file-level cache.
 */
package util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Filled on the first depositIcon call; every later call returns the same instance.
 */
private var depositIconCache: ImageVector? = null

/** The Lucide "ArrowDown" a deposit row shows (the withdraw row's "ArrowUp" turned over), built once. */
fun depositIcon(): ImageVector = depositIconCache ?: ImageVector.Builder(
    name = "ArrowDown",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        // The shaft runs down the centre column, from y 5 to y 19.
        moveTo(12f, 5f)
        verticalLineTo(19f)
    }
    path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ) {
        moveTo(19f, 12f)
        // From (19, 12), the relative moves reach (12, 19) at the shaft's foot and then (5, 12),
        // drawing both sides of the head.
        lineToRelative(-7f, 7f)
        lineToRelative(-7f, -7f)
    }
}.build().also { depositIconCache = it }
