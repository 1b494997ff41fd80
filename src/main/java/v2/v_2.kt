// Binding: the shrunk build's name for FontWeight's constants, in the companion's declaration order.
package v2

import androidx.compose.ui.text.font.FontWeight

object v_2 {
    @JvmField val a = FontWeight.W100
    @JvmField val b = FontWeight.W200
    @JvmField val c = FontWeight.W300
    @JvmField val d = FontWeight.W400
    @JvmField val e = FontWeight.W500
    @JvmField val f = FontWeight.W600
    @JvmField val g = FontWeight.W700
    @JvmField val h = FontWeight.W800
    @JvmField val i = FontWeight.W900
    @JvmField val j = FontWeight.Thin
    @JvmField val k = FontWeight.ExtraLight
    @JvmField val l = FontWeight.Light
    @JvmField val m = FontWeight.Normal
    @JvmField val n = FontWeight.Medium
    @JvmField val o = FontWeight.SemiBold
    @JvmField val p = FontWeight.Bold
    @JvmField val q = FontWeight.ExtraBold
    @JvmField val r = FontWeight.Black
}

object FontWeights {
    @JvmField val strong = FontWeight.Bold
}
