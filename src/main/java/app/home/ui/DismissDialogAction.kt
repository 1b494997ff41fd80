package app.home.ui

import kotlin.jvm.internal.Ref

/**
 * Hides a dialog by setting its visibility state to false.
 */
class DismissDialogAction(val state: Ref.ObjectRef<*>, val kind: Int) : Function0<Any> {
    /**
     * Both kinds do the same thing. state.element must be a androidx.compose.runtime.MutableState<Any?>, and setting false hides the
     * dialog.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (state.element as androidx.compose.runtime.MutableState<Any?>).value = false
            }

            else -> {
                (state.element as androidx.compose.runtime.MutableState<Any?>).value = false
            }
        }

        return Unit
    }
}
