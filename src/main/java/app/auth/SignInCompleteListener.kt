package app.auth

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import messages.Toasts
import w0.u0_2

/** Ends a sign-in: on success hands [onSuccess] the main route, otherwise shows the error. */
class SignInCompleteListener(
    val onSuccess: (String) -> Unit,
    val context: Context,
    val loading: u0_2,
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        loading.value = false
        if (task.isSuccessful) {
            NavigationAction(1, onSuccess)()
        } else {
            Toasts.show(context, task.exception?.localizedMessage ?: "Login failed")
        }
    }
}
