// Binding: the shrunk build's short TextStyle constructor (colour and font size as packed Longs, textAlign as its value).
package q2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

@Suppress("UNUSED_PARAMETER")
fun i0_2(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int) =
    TextStyle(
        color = Color(color.toULong()),
        fontSize = TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Sp),
        fontWeight = fontWeight,
        textAlign = TextAlign.values()[textAlign - 1],
    )
