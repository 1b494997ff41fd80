/*
 * Called with no arguments once a reset request succeeds. It clears loading, stores the address in
 * sentTo and pushes the shared cooldown forward.
 */
package app.home.ui

import android.content.Context
import auth.ResetCooldown

/** Records where the reset link went and starts the cooldown. */
class ResetSuccessHandler(
    val email: String,
    val context: Context,
    val loading: androidx.compose.runtime.MutableState<Any?>,
    val sentTo: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        loading.value = false
        sentTo.value = email
        // The cooldown end is an absolute wall-clock time: now plus ResetCooldown.MILLIS.
        ResetCooldown.nextAllowedTime = System.currentTimeMillis() + ResetCooldown.MILLIS
    }
}
