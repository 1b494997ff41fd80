/*
 * Supplies composable slot content for buttons and one card, chosen by kind. Kinds 0 and 2 to 6
 * each emit one Material3.Text label into a RowScope; kind 1 wraps
 * SuspensionScreens.PAYMENT_SUSPENSION_CONTENT in a SelectionContainer inside a ColumnScope. The
 * companion holds one shared instance per kind, and callers pass those instances as content
 * lambdas. Each branch casts its arguments. It then either skips the group, when the changed bits
 * report no change and the composer is skipping, or emits its content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.ui

import androidx.compose.foundation.layout.RowScope
import app.compose.lowered.FoundationText.SelectionContainer
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight

/**
 * Labels and content of buttons and cards, selected by [kind].
 */
class ButtonContent(val kind: Int) : Function3<Any?, Any?, Any?, Any> {

    /**
     * scope is the receiver scope, composerArg the composer and changedArg the change bitmask; every kind returns
     * Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Any kind outside 0 to 5, including the 6 used by downloadButton, falls into the else
        // branch and shows the update label.
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a caller passes a scope of another type,
                // so each instance must only be used where its receiver type matches.
                scope as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                // Worked example: changed = 16 gives 16 and 0x11 = 16, so a skipping composer
                // skips; changed = 17 gives 17, so the label is emitted even while skipping.
                val changed = (changedArg as Number).toInt()
                // Content is skipped only when changed masked with 0x11 equals 16 and composer.skipping
                // is true; otherwise the label is emitted.
                if (changed and 0x11 == 16 && composer.skipping) {
                    // skipToGroupEnd keeps what the previous composition emitted for this group,
                    // so the label stays on screen unchanged.
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other labels, this one takes its color from Material3Locals.LocalColorScheme and the
                    // FontWeight.Black text setting, with matching change flags 196614.
                    Material3.Text(
                        "Exit App", null, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).onError, 0L, FontWeight.Black, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 196614, 0, 131034
                    )
                }
                // Every branch returns Unit because invoke is typed as Function3 returning Any.
                return Unit
            }

            1 -> {
                // Only kind 1 receives a ColumnScope scope; the other kinds receive RowScope.
                scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text shown here comes from SuspensionScreens.PAYMENT_SUSPENSION_CONTENT,
                    // so wording changes belong there and not in this class; this branch only adds
                    // the selection wrapper around it.
                    SelectionContainer(null, SuspensionScreens.PAYMENT_SUSPENSION_CONTENT, composer, 48)
                }
                return Unit
            }

            2 -> {
                scope as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 2 to 6 differ only in the label string and all pass the same flags 6
                    // and 131070, so another plain label can copy this call with a different
                    // string.
                    Material3.Text(
                        "Exit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                }
                return Unit
            }

            3 -> {
                scope as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Material3.Text(
                        "Log Out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                }
                return Unit
            }

            4 -> {
                scope as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Material3.Text(
                        "Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                }
                return Unit
            }

            5 -> {
                scope as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Material3.Text(
                        "Send", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                }
                return Unit
            }

            else -> {
                scope as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Material3.Text(
                        "Download Update", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                }
                return Unit
            }
        }
    }

    /**
     * The companion creates the seven instances once; each holds only its kind, so the same
     * instance is reused wherever that content is needed.
     */
    companion object {
        @JvmField
        val exitAppButton = ButtonContent(0)

        @JvmField
        val cardContent = ButtonContent(1)

        @JvmField
        val exitButton = ButtonContent(2)

        @JvmField
        val logOutButton = ButtonContent(3)

        @JvmField
        val cancelButton = ButtonContent(4)

        @JvmField
        val sendButton = ButtonContent(5)

        @JvmField
        val downloadButton = ButtonContent(6)
    }
}
