/*
 * Shows the forgot-password dialog and holds its state: the typed input, the address a link was
 * last sent to, a loading flag and the seconds left of the reset cooldown. The confirm button and
 * the text slot get the same state holders, so what one writes the other sees.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.home.ui.ResetPasswordDialogContent
import app.home.ui.ButtonContent
import app.home.ui.SuspensionScreens
import auth.ResetCooldown
import kotlinx.coroutines.delay

/** The forgot-password dialog: asks for a phone number or email and sends the reset link. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ActionCallback(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val input = remember { mutableStateOf("") }
    val sentTo = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    val secondsLeft = remember { mutableIntStateOf(0) }
    // Restarts whenever sentTo changes and counts down once a second until the cooldown ends; it
    // always makes at least one pass, even with no cooldown.
    LaunchedEffect(sentTo.value) {
        do {
            // Rounds up: 1500 ms left gives (1500 + 999) / 1000 = 2 seconds, and a time already
            // past clamps to 0.
            secondsLeft.intValue = ((ResetCooldown.nextAllowedTime - System.currentTimeMillis() + 999) / 1000)
                .coerceAtLeast(0).toInt()
            delay(1000)
        } while (secondsLeft.intValue > 0)
    }
    val isCoolingDown = secondsLeft.intValue > 0
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ResetPasswordDialogContent(context, isCoolingDown, isLoading, input, sentTo)() },
        dismissButton = { TextButton(onClick = onDismiss, content = ButtonContent(4) as @Composable RowScope.() -> Unit) },
        title = SuspensionScreens(11) as @Composable () -> Unit,
        text = { ResetPasswordDialogContent(isCoolingDown, input, sentTo, secondsLeft, isLoading)() },
    )
}
