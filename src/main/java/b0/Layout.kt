// Binding: the shrunk build's b0.* names for foundation layout's Arrangement and Spacer.
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import w0.invokeComposable

object i_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val b = Arrangement.End
    @JvmField val c = Arrangement.Top
    @JvmField val d = Arrangement.Bottom
    @JvmField val e = Arrangement.Center
    @JvmField val f = Arrangement.SpaceEvenly
    @JvmField val g = Arrangement.SpaceBetween
    @JvmField val h = Arrangement.SpaceAround

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object b_2 {
    @JvmStatic
    fun b(modifier: Modifier, composer: Composer) = composer.invokeComposable { Spacer(modifier) }
}

typealias q1_2 = androidx.compose.foundation.layout.RowScope

typealias i1_2 = androidx.compose.foundation.layout.PaddingValues
