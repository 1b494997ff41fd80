// Binding: the shrunk build's j0.* names for foundation text's KeyboardOptions and KeyboardActions constructors.
package j0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType, imeAction) as R8 kept it: the capitalization slot, both values and the default mask. */
@Suppress("UNUSED_PARAMETER")
fun v0_2(capitalization: Any?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes.getValue(keyboardType), imeAction = imeActions.getValue(imeAction))

private val keyboardTypes = mapOf(
    1 to KeyboardType.Text, 2 to KeyboardType.Ascii, 3 to KeyboardType.Number, 4 to KeyboardType.Phone, 5 to KeyboardType.Uri,
    6 to KeyboardType.Email, 7 to KeyboardType.Password, 8 to KeyboardType.NumberPassword, 9 to KeyboardType.Decimal,
)

private val imeActions = mapOf(
    -1 to ImeAction.Unspecified, 0 to ImeAction.None, 1 to ImeAction.Default, 2 to ImeAction.Go, 3 to ImeAction.Search,
    4 to ImeAction.Send, 5 to ImeAction.Previous, 6 to ImeAction.Next, 7 to ImeAction.Done,
)

/** KeyboardActions(onDone, onNext); defaults: bit 1 onDone, bit 4 onNext. */
fun u0_2(onDone: ((Any?) -> Any?)?, onNext: ((Any?) -> Any?)?, defaults: Int): KeyboardActions =
    KeyboardActions(
        onDone = if (defaults and 1 != 0 || onDone == null) null else ({ onDone(this) }),
        onNext = if (defaults and 4 != 0 || onNext == null) null else ({ onNext(this) }),
    )
