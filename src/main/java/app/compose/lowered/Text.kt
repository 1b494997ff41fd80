// Delegations that let the lowered code build text values (TextStyle, TextAlign, sp, keyboard options) from the packed Longs and Ints it writes.
package app.compose.lowered

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object UiText {
    /** Int.sp as TextUnit's packed Long (the Sp type in the high word). */
    @JvmStatic
    fun sp(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** TextAlign's internal constructor: 1 Left … 6 End. */
    @JvmName("TextAlign")
    @JvmStatic
    fun TextAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

    /** The short TextStyle constructor (font size packed, textAlign as its value). */
    @Suppress("UNUSED_PARAMETER")
    fun TextStyle(color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int) =
        androidx.compose.ui.text.TextStyle(
            color = color,
            fontSize = TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Sp),
            fontWeight = fontWeight,
            textAlign = TextAlign.values()[textAlign - 1],
        )

    /** KeyboardOptions(keyboardType, imeAction) as R8 kept it: the capitalization slot, both values and the default mask. */
    @Suppress("UNUSED_PARAMETER")
    fun KeyboardOptions(capitalization: Any?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
        androidx.compose.foundation.text.KeyboardOptions(keyboardType = keyboardTypes.getValue(keyboardType), imeAction = imeActions.getValue(imeAction))

    private val keyboardTypes = mapOf(
        1 to KeyboardType.Text, 2 to KeyboardType.Ascii, 3 to KeyboardType.Number, 4 to KeyboardType.Phone, 5 to KeyboardType.Uri,
        6 to KeyboardType.Email, 7 to KeyboardType.Password, 8 to KeyboardType.NumberPassword, 9 to KeyboardType.Decimal,
    )

    private val imeActions = mapOf(
        -1 to ImeAction.Unspecified, 0 to ImeAction.None, 1 to ImeAction.Default, 2 to ImeAction.Go, 3 to ImeAction.Search,
        4 to ImeAction.Send, 5 to ImeAction.Previous, 6 to ImeAction.Next, 7 to ImeAction.Done,
    )

    /** KeyboardActions(onDone, onNext); defaults: bit 1 onDone, bit 4 onNext. */
    fun KeyboardActions(onDone: ((Any?) -> Any?)?, onNext: ((Any?) -> Any?)?, defaults: Int): KeyboardActions =
        androidx.compose.foundation.text.KeyboardActions(
            onDone = if (defaults and 1 != 0 || onDone == null) null else ({ onDone(this) }),
            onNext = if (defaults and 4 != 0 || onNext == null) null else ({ onNext(this) }),
        )
}
