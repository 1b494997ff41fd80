/*
 * Handles a failure message by clearing the loading flag and showing the message as a long toast
 * prefixed with "Error: ". Both values of variant do the same thing, and invoke always returns
 * Unit.
 */
package app.home.ui

import android.content.Context
import android.widget.Toast

class ErrorToast : Function1<Any?, Any?> {
    val variant: Int
    val context: Context
    val loadingState: androidx.compose.runtime.MutableState<Any?>

    constructor(context: Context, loadingState: androidx.compose.runtime.MutableState<Any?>, variant: Int) {
        this.variant = variant
        this.context = context
        this.loadingState = loadingState
    }

    override fun invoke(value: Any?): Any? {
        // The argument must be a String; any other value makes this cast throw before the loading
        // flag is cleared.
        val message = value as String
        when (variant) {
            0 -> {
                loadingState.value = false
                val text = "Error: $message"
                Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            }
            else -> {
                loadingState.value = false
                val text = "Error: $message"
                Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            }
        }
        return Unit
    }
}
