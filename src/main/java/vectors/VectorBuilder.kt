// Binding: the shrunk build's vectors.* names for Compose's ImageVector builder and path nodes.
package vectors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
typealias MoveTo = PathNode.MoveTo
typealias LineTo = PathNode.LineTo
typealias RelativeLineTo = PathNode.RelativeLineTo

class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (defaults and 128 != 0) false else autoMirror,
    )

    fun build(): ImageVector = builder.build()

    fun b(): ImageVector = build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun a(builder: VectorBuilder, pathData: List<*>, fill: Brush?, stroke: Brush?, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int) =
            addPath(builder, pathData as List<PathNode>, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin)

        fun addPath(
            builder: VectorBuilder,
            pathData: List<PathNode>,
            fill: Brush?,
            stroke: Brush?,
            strokeLineWidth: Float,
            strokeLineCap: Int,
            strokeLineJoin: Int,
        ) {
            builder.builder.addPath(
                pathData = pathData,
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
        }
    }
}
