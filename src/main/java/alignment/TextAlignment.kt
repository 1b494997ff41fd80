// Binding: the shrunk build's alignment.TextAlignment(value), a boxed TextAlign for Java callers (1 Left … 6 End).
package alignment

import androidx.compose.ui.text.style.TextAlign

object TextAlignment {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = c3.i_2(value)
}
