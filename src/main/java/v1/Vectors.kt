// Binding: the shrunk build's v1.* names for the ImageVector builder and path nodes (see vectors.VectorBuilder).
package v1

import androidx.compose.ui.graphics.vector.PathNode

typealias e_2 = vectors.VectorBuilder
typealias n_2 = PathNode.MoveTo
typealias m_2 = PathNode.LineTo
typealias u_2 = PathNode.RelativeLineTo
typealias l_2 = PathNode.HorizontalTo
typealias ArcNode = PathNode.ArcTo
typealias HorizontalNode = PathNode.HorizontalTo
typealias LineNode = PathNode.LineTo
typealias MoveNode = PathNode.MoveTo
typealias RelArcNode = PathNode.RelativeArcTo
typealias RelCurveNode = PathNode.RelativeCurveTo
typealias RelHorizontalNode = PathNode.RelativeHorizontalTo
typealias RelLineNode = PathNode.RelativeLineTo
typealias RelVerticalNode = PathNode.RelativeVerticalTo

object CloseNode {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}

/** The same builder as [e_2] under its other name. */
class VectorImageBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    val builder = vectors.VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)

    fun build() = builder.build()

    companion object {
        fun addPathWith(builder: VectorImageBuilder, pathData: List<*>, fill: androidx.compose.ui.graphics.Brush?, stroke: androidx.compose.ui.graphics.Brush?, width: Float, cap: Int, join: Int) =
            vectors.VectorBuilder.a(builder.builder, pathData, fill, stroke, width, cap, join)
    }
}
