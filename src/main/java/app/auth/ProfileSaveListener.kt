package app.auth

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import messages.Toasts
import w0.u0_2

/** Ends a name change: [saved] turns true on success, the error is shown otherwise. */
class ProfileSaveListener(
    val scope: CoroutineScope,
    val context: Context,
    val loading: u0_2,
    val saved: u0_2,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        loading.value = false
        if (task.isSuccessful) {
            saved.value = true
        } else {
            Toasts.show(context, task.exception?.localizedMessage ?: "Unknown Error")
        }
    }
}
