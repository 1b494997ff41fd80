package app.common

import android.content.Context
import app.auth.NavigationAction
import app.auth.StateUpdater

/** Ends a chain that succeeded: clears loading and goes on with [onDone]. */
class SuccessAction(
    val onResult: StateUpdater,
    val context: Context,
    val onDone: NavigationAction,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onResult.invoke(false)
        onDone()
    }
}
