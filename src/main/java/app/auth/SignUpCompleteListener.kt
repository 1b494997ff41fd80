/*
 * Runs when account creation finishes and starts the sign-up chain. On failure the chain stops
 * here. Otherwise the profile update's completion passes every sign-up field and the user on to
 * SaveProfileListener.
 */
package app.auth

import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.UserProfileChangeRequest

/** After the account is created, sets its display name, then [SaveProfileListener] writes the user document. */
class SignUpCompleteListener(
    private val name: String,
    private val onResult: StateUpdater,
    private val context: Context,
    private val email: String,
    private val phone: String,
    private val referredBy: String,
    private val referId: Int,
    private val onCreated: NavigationAction,
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        // The task's result is read only after a success check, because reading the result of a
        // failed Task throws.
        val user = if (task.isSuccessful) task.result.user else null
        // A successful task that yields no user is handled the same way as a failure.
        if (user == null) {
            onResult.invoke(false)
            Toast.makeText(context, task.exception?.message ?: "Error", Toast.LENGTH_SHORT).show()
            return
        }
        val profile = UserProfileChangeRequest.Builder().setDisplayName(name).build()
        user.updateProfile(profile)
            .addOnCompleteListener(SaveProfileListener(name, email, phone, referredBy, referId, user, onResult, context, onCreated))
    }
}
