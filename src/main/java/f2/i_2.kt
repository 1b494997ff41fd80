// Binding: the shrunk build's name for ContentScale's constants, in the companion's declaration order.
package f2

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a = ContentScale.Crop
    @JvmField val b = ContentScale.Fit
    @JvmField val c = ContentScale.FillHeight
    @JvmField val d = ContentScale.FillWidth
    @JvmField val e = ContentScale.Inside
    @JvmField val f = ContentScale.None
    @JvmField val g = ContentScale.FillBounds
}
