// Binding: the shrunk build's sh.* names for Compose's vector PathBuilder (see paths.PathBuilder).
package sh

import androidx.compose.ui.graphics.vector.PathNode

class d_2(capacity: Int) {
    private val builder = paths.PathBuilder(capacity)

    val a: List<PathNode> get() = builder.nodes

    fun j(x: Float, y: Float) = builder.moveTo(x, y)
    fun f(x: Float) = builder.horizontalLineTo(x)
    fun g(dx: Float) = builder.horizontalLineToRelative(dx)
    fun m(y: Float) = builder.verticalLineTo(y)
    fun n(dy: Float) = builder.verticalLineToRelative(dy)
    fun a(rx: Float, ry: Float, x: Float, y: Float, sweep: Boolean) = builder.arcTo(rx, ry, x, y, sweep)
    fun b(rx: Float, ry: Float, largeArc: Boolean, sweep: Boolean, dx: Float, dy: Float) = builder.arcToRelative(rx, ry, largeArc, sweep, dx, dy)
    fun c() = builder.close()
}

class PathSketch(capacity: Int) {
    private val builder = paths.PathBuilder(capacity)

    val nodes: List<PathNode> get() = builder.nodes

    fun moveTo(x: Float, y: Float) = builder.moveTo(x, y)
    fun horizontalTo(x: Float) = builder.horizontalLineTo(x)
    fun verticalTo(y: Float) = builder.verticalLineTo(y)
    fun arcTo(rx: Float, ry: Float, x: Float, y: Float, sweep: Boolean) = builder.arcTo(rx, ry, x, y, sweep)
    fun close() = builder.close()
}
