package handlers

import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.OnFailureListener

/** A failed read: its message into [errorState], [loadingState] off. [kind] tells the shrunk build's merged uses apart. */
class FailureHandler(val kind: Int, val errorState: MutableState<Any?>, val loadingState: MutableState<Any?>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        errorState.value = e.message
        loadingState.value = false
    }
}
