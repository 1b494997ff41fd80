package app.auth

import androidx.compose.runtime.MutableState

/** Kind 1 opens the dialog that [state] shows, kind 0 closes it; kinds 10 to 12 toggle a password field's visibility. */
class DialogDismissAction(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind in 10..12) !state.value else kind == 1
    }
}
