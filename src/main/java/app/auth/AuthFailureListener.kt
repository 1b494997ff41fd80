/*
 * Handles a failed task by clearing a shared busy flag and telling the user, with kind choosing
 * the message format. Kinds 1 to 3 prefix e.message and show a short platform Toast. Kind 0 shows
 * the localized message through Toasts only when it is non-null. Kind 4 and every other kind fall
 * back to fixed text when the message is null.
 */
package app.auth

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener
import messages.Toasts

class AuthFailureListener(
    val context: Context,
    val state: MutableState<Any?>,
    val kind: Int,
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                state.value = false
                val localizedMessage = e.localizedMessage
                if (localizedMessage != null) {
                    Toasts.show(context, localizedMessage)
                }
            }
            1 -> {
                state.value = false
                val message = "Error checking email: " + e.message
                // The 0 argument is Toast.LENGTH_SHORT. A null e.message is concatenated as the
                // text null.
                Toast.makeText(context, message, 0).show()
            }
            2 -> {
                state.value = false
                val message = "Error checking phone: " + e.message
                Toast.makeText(context, message, 0).show()
            }
            3 -> {
                state.value = false
                val message = "Error: " + e.message
                Toast.makeText(context, message, 0).show()
            }
            4 -> {
                state.value = false
                val localizedMessage = e.localizedMessage
                Toasts.show(context, localizedMessage ?: "Error checking withdrawal history")
            }
            else -> {
                state.value = false
                val localizedMessage = e.localizedMessage
                Toasts.show(context, localizedMessage ?: "Unknown error")
            }
        }
    }
}
