// Binding: the shrunk build's p1.u_2 names for Color's constants (packed Longs, in the companion's order from b) and copy(alpha).
package p1

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.DarkGray.value.toLong()
    @JvmField val d: Long = Color.Gray.value.toLong()
    @JvmField val e: Long = Color.LightGray.value.toLong()
    @JvmField val f: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Red.value.toLong()
    @JvmField val h: Long = Color.Green.value.toLong()
    @JvmField val i: Long = Color.Blue.value.toLong()
    @JvmField val j: Long = Color.Yellow.value.toLong()
    @JvmField val k: Long = Color.Cyan.value.toLong()
    @JvmField val l: Long = Color.Magenta.value.toLong()
    @JvmField val m: Long = Color.Transparent.value.toLong()

    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

typealias t0_2 = androidx.compose.ui.graphics.SolidColor

object m0_2 {
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic @JvmName("d") fun d(argb: Long): Color = Color(argb)
}

typealias SolidFill = androidx.compose.ui.graphics.SolidColor

object Colors {
    @JvmStatic fun fromArgb(argb: Long): Color = Color(argb)
}
