// Delegations that let the lowered code build vector images: ImageVector.Builder and its addPath take Dp, Color, StrokeCap and StrokeJoin values that the lowered calls pass packed as Float, Long and Int.
package app.compose.lowered

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror); default bits: 32 tintColor, 128 autoMirror. */
@Suppress("UNUSED_PARAMETER")
fun ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
): ImageVector.Builder = ImageVector.Builder(
    name = name,
    defaultWidth = defaultWidth.dp,
    defaultHeight = defaultHeight.dp,
    viewportWidth = viewportWidth,
    viewportHeight = viewportHeight,
    tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
    autoMirror = if (defaults and 128 != 0) false else autoMirror,
)

/** builder.addPath(pathData, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin); caps 0 Butt, 1 Round, 2 Square; joins 0 Miter, 1 Round, 2 Bevel. */
@Suppress("UNCHECKED_CAST")
fun addPath(
    builder: ImageVector.Builder,
    pathData: List<*>,
    fill: Brush?,
    stroke: Brush?,
    strokeLineWidth: Float,
    strokeLineCap: Int,
    strokeLineJoin: Int,
): ImageVector.Builder = builder.addPath(
    pathData = pathData as List<PathNode>,
    fill = fill,
    stroke = stroke,
    strokeLineWidth = strokeLineWidth,
    strokeLineCap = when (strokeLineCap) {
        0 -> StrokeCap.Butt
        1 -> StrokeCap.Round
        else -> StrokeCap.Square
    },
    strokeLineJoin = when (strokeLineJoin) {
        0 -> StrokeJoin.Miter
        1 -> StrokeJoin.Round
        else -> StrokeJoin.Bevel
    },
)
