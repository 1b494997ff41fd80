/*
 * Finishes an asynchronous profile update. It first clears the loading flag, then either marks the
 * save as done or shows the task's error in a toast.
 */
package app.auth

import androidx.compose.runtime.MutableState
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import messages.Toasts

/** Ends a name change: [saved] turns true on success, the error is shown otherwise. */
class ProfileSaveListener(
    val scope: CoroutineScope,
    val context: Context,
    val loading: MutableState<Any?>,
    val saved: MutableState<Any?>,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Loading is cleared before the outcome is checked, so it also ends when the task fails.
        loading.value = false
        if (task.isSuccessful) {
            saved.value = true
        } else {
            Toasts.show(context, task.exception?.localizedMessage ?: "Unknown Error")
        }
    }
}
