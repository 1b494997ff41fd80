package app.ui.theme

import androidx.compose.runtime.MutableState

object Colors {
    /** Empties a text field's [text] and clears its [error]. */
    @JvmStatic
    fun clearState(text: MutableState<Any?>, error: MutableState<Any?>) {
        text.value = ""
        error.value = null
    }
}
