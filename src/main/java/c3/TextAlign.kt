// Binding: the shrunk build's boxing of TextAlign's value (1 Left … 6 End).
package c3

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = TextAlign.values()[value - 1]
