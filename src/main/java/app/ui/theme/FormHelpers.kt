package app.ui.theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font

object FormHelpers {
    /** Empties a text field's [text] and clears its [error]. */
    @JvmStatic
    fun clearState(text: MutableState<Any?>, error: MutableState<Any?>) {
        text.value = ""
        error.value = null
    }

    /** The font of the app's Bengali notices. Its resource went with R; the device's sans-serif stands in. */
    @JvmStatic
    fun noticeFont(): Font = Font(DeviceFontFamilyName("sans-serif"))
}
