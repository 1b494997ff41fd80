/*
 * Provides a dp-sized vertical gap composable and a Context shortcut for showing a message.
 */
package app.ui.controls

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import messages.Toasts

@Composable
fun VerticalSpacer(height: Int) {
    // The Int becomes dp, so 16 gives 16 dp.
    Spacer(Modifier.height(height.dp))
}

fun Context.showMessage(message: String) = Toasts.show(this, message)
