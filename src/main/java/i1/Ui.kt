// Binding: the shrunk build's i1.* names for Compose ui's Modifier and Alignment.
package i1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias o_2 = Modifier

object l_2 {
    @JvmField val b: Modifier = Modifier
}

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** The tab indicator's offset modifier (built as `composed` in the library). */
    @JvmStatic
    fun a(modifier: Modifier, offset: b0.b2_2): Modifier =
        with(androidx.compose.material3.TabRowDefaults) { modifier.tabIndicatorOffset(offset.tabPosition) }
}

object b_2 {
    @JvmField val a = Alignment.TopStart
    @JvmField val b = Alignment.TopCenter
    @JvmField val c = Alignment.TopEnd
    @JvmField val d = Alignment.CenterStart
    @JvmField val e = Alignment.Center
    @JvmField val f = Alignment.CenterEnd
    @JvmField val g = Alignment.BottomStart
    @JvmField val h = Alignment.BottomCenter
    @JvmField val i = Alignment.BottomEnd
    @JvmField val q = Alignment.Top
    @JvmField val r = Alignment.CenterVertically
    @JvmField val s = Alignment.Bottom
    @JvmField val t = Alignment.Start
    @JvmField val u = Alignment.CenterHorizontally
    @JvmField val v = Alignment.End
}

object Alignments {
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

object ModifierRoot {
    @JvmField val EMPTY: Modifier = Modifier
}
