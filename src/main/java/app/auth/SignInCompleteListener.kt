/*
 * Finishes a sign-in task. It clears the loading flag on either outcome, then navigates through
 * NavigationAction kind 1 on success or shows a toast of the error.
 */
package app.auth

import androidx.compose.runtime.MutableState
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import messages.Toasts

/** Ends a sign-in: on success hands [onSuccess] the main route, otherwise shows the error. */
class SignInCompleteListener(
    val onSuccess: (String) -> Unit,
    val context: Context,
    val loading: MutableState<Any?>,
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        loading.value = false
        if (task.isSuccessful) {
            NavigationAction(1, onSuccess)()
        } else {
            // When the failed task carries no exception, the toast reads "Login failed".
            Toasts.show(context, task.exception?.localizedMessage ?: "Login failed")
        }
    }
}
