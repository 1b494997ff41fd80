// Binding: the shrunk build's v1.* names for the ImageVector builder and path nodes (see vectors.VectorBuilder).
package v1

import androidx.compose.ui.graphics.vector.PathNode

typealias e_2 = vectors.VectorBuilder
typealias n_2 = PathNode.MoveTo
typealias m_2 = PathNode.LineTo
typealias u_2 = PathNode.RelativeLineTo
