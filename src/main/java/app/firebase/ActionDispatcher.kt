/*
 * Continues a phone-number password reset after the Firestore lookup: it takes the first matching
 * document's email and sends the reset link. The success and error handlers share the dialog's
 * loading and sentTo states.
 */
package app.firebase

import android.content.Context
import app.home.ui.ErrorToast
import app.home.ui.ResetSuccessHandler
import auth.sendPasswordReset
import com.google.firebase.firestore.QuerySnapshot
import messages.Toasts

/** Sends the reset link to the email of the account that the phone lookup found. */
class ActionDispatcher(
    val context: Context,
    val loading: androidx.compose.runtime.MutableState<Any?>,
    val sentTo: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val email = (result as QuerySnapshot).documents.firstOrNull()?.getString("email").orEmpty()
        // A missing document or email both give a blank string. Loading is cleared here because no
        // send follows.
        if (email.isBlank()) {
            loading.value = false
            Toasts.show(context, "No account found with this phone number")
            return
        }
        sendPasswordReset(email, ResetSuccessHandler(email, context, loading, sentTo, 0), ErrorToast(context, loading, 0))
    }
}
