// Binding: the shrunk build's a.a_2.X, an Int's sp as TextUnit's packed Long (Sp type in the high word).
package a

object a_2 {
    @JvmStatic fun X(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
