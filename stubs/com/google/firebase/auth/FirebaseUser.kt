// Stand-in for Firebase Auth's FirebaseUser (see FirebaseAuth.kt).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val account: FirebaseAuth.Account) {

    val uid: String
        get() = account.uid

    val email: String?
        get() = account.email

    val displayName: String?
        get() = account.displayName

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        request.displayName?.let { account.displayName = it }
        return Tasks.forResult(null)
    }

    fun reauthenticate(credential: AuthCredential): Task<Void> = when {
        !credential.email.equals(account.email, ignoreCase = true) -> Tasks.forException(
            FirebaseAuthException("ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user.")
        )
        credential.password != account.password -> Tasks.forException(wrongPassword())
        else -> Tasks.forResult(null)
    }

    /**
     * Never asks for a recent sign-in, unlike Firebase Auth, which can refuse with a
     * recent-login-required error.
     */
    fun updatePassword(password: String): Task<Void> {
        checkPassword(password)?.let { return Tasks.forException(it) }
        account.password = password
        return Tasks.forResult(null)
    }
}
