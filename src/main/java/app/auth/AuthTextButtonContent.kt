/*
 * Supplies the content of three auth text buttons as composable lambdas, with one shared instance
 * per label in the companion object. Each kind runs the same skip check and then emits one
 * Material3 Text with a fixed label.
 */
package app.auth

import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.Material3
import app.compose.lowered.UiText

class AuthTextButtonContent(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerObject as androidx.compose.runtime.Composer
                val changed = (changedObject as Number).toInt()
                // Skip rule: with changed = 16, 16 and 0x11 is 16, so the body is skipped when the
                // composer allows it and the previous output stays. With changed = 17 the result
                // is 17, and the text is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only this label passes a modifier and UiText.TextAlign(6). The other two leave both at
                    // their defaults.
                    Material3.Text(
                        "Forgot password?", FillWholeMaxWidth, 0L, 0L, null, null, 0L,
                        UiText.TextAlign(6), 0L, 0, false, 0, 0, null, composer, 54, 0, 130556,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as androidx.compose.runtime.Composer
                val changed = (changedObject as Number).toInt()
                // This uses the same skip rule as kind 0.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Material3.Text(
                        "Don't have an account? Signup", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070,
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerObject as androidx.compose.runtime.Composer
                val changed = (changedObject as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Material3.Text(
                        "Already have an account? Login", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070,
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Each singleton fixes one kind and so one label. Code that uses them passes the same lambda
     * object on every recomposition instead of a new instance.
     */
    companion object {
        @JvmField
        val forgotPasswordText = AuthTextButtonContent(0)

        @JvmField
        val signupText = AuthTextButtonContent(1)

        @JvmField
        val loginText = AuthTextButtonContent(2)
    }
}
