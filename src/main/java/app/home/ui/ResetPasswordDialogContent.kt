/*
 * Renders one of two parts of a password reset dialog, chosen by a private variant that only the
 * two public constructors set. The first constructor builds variant 0, a send button that hides
 * itself while the loading flag is true and hands its click to a remembered TournamentActions. The
 * second builds variant 1, a column with instructions, an input field, a sent-to line, a cooldown
 * countdown and a spinner. Both variants read the same three MutableState slots, but each
 * constructor puts different states in them, so the casts in invoke depend on which constructor
 * built the instance.
 */
package app.home.ui

import app.ui.controls.SliderHost
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.OutlinedTextFieldDefaults
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.controls.VerticalSpacer

/**
 * Password reset dialog parts: variant 0 is the confirm button, variant 1 the dialog body.
 */
class ResetPasswordDialogContent private constructor(
    private val variant: Int,
    private val captured: Any,
    private val isCoolingDown: Boolean,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val tertiaryState: MutableState<*>
) {
    /**
     * Variant 0 puts context into captured and isLoading into primaryState; secondaryState and
     * tertiaryState are only passed on to TournamentActions.
     */
    constructor(
        context: Context,
        isCoolingDown: Boolean,
        isLoading: MutableState<Boolean>,
        secondaryState: MutableState<*>,
        tertiaryState: MutableState<*>
    ) : this(0, context, isCoolingDown, isLoading, secondaryState, tertiaryState)

    /**
     * Variant 1 reorders its arguments: secondsLeft goes into captured, input into primaryState,
     * sentTo into secondaryState and isLoading into tertiaryState, which is what the casts in the
     * body rely on.
     */
    constructor(
        isCoolingDown: Boolean,
        input: MutableState<String>,
        sentTo: MutableState<String?>,
        secondsLeft: MutableIntState,
        isLoading: MutableState<Boolean>
    ) : this(1, secondsLeft, isCoolingDown, input, sentTo, isLoading)

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // captured holds a Context only when the first constructor built this instance.
                val context = captured as Context
                // The button is hidden while a request is running
                if (!(primaryState.value as Boolean)) {
                    // Keyed on context alone, so the same TournamentActions is reused across
                    // recompositions until the context changes, even when isCoolingDown changes.
                    val onClick = remember(context) {
                        TournamentActions(context, secondaryState, primaryState, tertiaryState, 0)
                    }
                    // Stays visible but disabled while isCoolingDown is true.
                    TextButton(
                        onClick = { onClick() },
                        enabled = !isCoolingDown
                    ) {
                        Text("Send")
                    }
                }
            }
            else -> {
                val secondsLeft = captured as MutableIntState
                Column {
                    Text(
                        text = "\u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2\u09c7 \u098f\u0995\u099f\u09bf \u09b0\u09bf\u09b8\u09c7\u099f \u09b2\u09bf\u0999\u09cd\u0995 \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09ac\u09c7\u0964 \u09af\u09a6\u09bf \u0987\u09ae\u09c7\u0987\u09b2 \u09a8\u09be \u09aa\u09be\u09a8, \u09a4\u09be\u09b9\u09b2\u09c7 \u09b8\u09cd\u09aa\u09cd\u09af\u09be\u09ae \u09ab\u09cb\u09b2\u09cd\u09a1\u09be\u09b0 \u099a\u09c7\u0995 \u0995\u09b0\u09c1\u09a8\u0964",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                    VerticalSpacer(8)
                    // The unchecked cast holds because the second constructor put a
                    // MutableState<String> here.
                    @Suppress("UNCHECKED_CAST")
                    val input = primaryState as MutableState<String>
                    // Each edit is written straight back into input, and the field shows
                    // input.value, so that state is the single source of the text.
                    SliderHost.ValueTextField(
                        value = input.value,
                        label = "Enter your phone number or email",
                        labelIconRes = null,
                        keyboardType = KeyboardType.Text,
                        colors = OutlinedTextFieldDefaults.colors(),
                        shape = OutlinedTextFieldDefaults.shape,
                        onValueChange = { input.value = it }
                    )
                    // The confirmation line appears only while sentTo holds a non-null string.
                    if (secondaryState.value as String? != null) {
                        VerticalSpacer(8)
                        Text(
                            text = "Reset link sent to: " + (secondaryState.value as String?),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    if (isCoolingDown) {
                        VerticalSpacer(8)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = "Wait " + secondsLeft.intValue + " seconds before requesting another email",
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        VerticalSpacer(8)
                        // Progress is secondsLeft divided by 60, read inside the lambda so it
                        // follows the counter; 30 seconds left gives 0.5, 15 gives 0.25.
                        LinearProgressIndicator(
                            progress = { secondsLeft.intValue / 60f },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    // In this variant tertiaryState is the isLoading flag, so the spinner shows
                    // only while it is true.
                    if (tertiaryState.value as Boolean) {
                        VerticalSpacer(16)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    }
}
