/*
 * Shows a modal progress dialog while a loading flag is true, and nothing otherwise. The object of
 * the same name lets callers that hold only a Composer draw it through invokeComposable.
 */
package app.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.lowered.invokeComposable

/** A blocking progress dialog with a message, shown while [isLoading]. */
@Composable
fun LoadingDialog(message: String, isLoading: Boolean) {
    // Returning early emits no Dialog, so when the flag turns false the dialog leaves the
    // composition and closes.
    if (!isLoading) return
    // The empty dismiss handler and these properties leave isLoading as the only way to close the
    // dialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Card {
            Row(
                modifier = Modifier.padding(24.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator()
                Text(message)
            }
        }
    }
}

object LoadingDialog {
    /**
     * Calls the composable function above, not this object, inside the given composer.
     */
    fun show(message: String, isLoading: Boolean, composer: Composer) =
        composer.invokeComposable { LoadingDialog(message, isLoading) }
}
