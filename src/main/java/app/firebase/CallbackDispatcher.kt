package app.firebase

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to [onResult]; [index] tells the shrunk build's merged uses apart. */
class CallbackDispatcher(val onResult: (Any?) -> Any?, val index: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        onResult(result)
    }
}
