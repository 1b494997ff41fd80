package app.auth

import androidx.compose.runtime.MutableState

/** Kind 1 opens the dialog that [state] shows, kind 0 closes it. */
class DialogDismissAction(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 1
    }
}
