/*
 * Holds the one-minute reset cooldown and the next allowed request time, and sends a reset email
 * through FirebaseAuth.
 */
package auth

import app.home.ui.ErrorToast
import app.home.ui.ResetSuccessHandler
import com.google.firebase.auth.FirebaseAuth

/** A password reset may be requested once a minute. */
object ResetCooldown {
    const val MILLIS = 60_000L

    @JvmStatic
    var nextAllowedTime = 0L
}

fun sendPasswordReset(email: String, onSent: ResetSuccessHandler, onError: ErrorToast) {
    // A failure reports the exception's localized message, or its toString when that is null.
    FirebaseAuth.getInstance().sendPasswordResetEmail(email)
        .addOnSuccessListener { onSent() }
        .addOnFailureListener { onError(it.localizedMessage ?: it.toString()) }
}
