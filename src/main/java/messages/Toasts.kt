/*
 * Shows a message as a short toast in the given context.
 */
package messages

import android.content.Context
import android.widget.Toast

object Toasts {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
