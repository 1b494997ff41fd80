package app.home.ui

import kotlin.jvm.internal.Ref

/**
 * Hides a dialog by setting its visibility state to false.
 */
class DismissDialogAction(val state: Ref.ObjectRef<*>, val kind: Int) : Function0<Any> {
    /**
     * Both kinds do the same thing. state.element must be a w0.u0_2, and setting false hides the
     * dialog.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (state.element as w0.u0_2).value = false
            }

            else -> {
                (state.element as w0.u0_2).value = false
            }
        }

        return Unit
    }
}
