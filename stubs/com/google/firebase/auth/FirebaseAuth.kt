// Stand-in for Firebase Auth's FirebaseAuth: email and password accounts kept in memory, starting from
// the "accounts" of the data file that FirebaseFirestore.kt describes.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.autoId
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {

    private val accounts = HashMap<String, Account>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    val uid: String?
        get() = currentUser?.uid

    /**
     * Returns tasks that are already complete, from accounts kept in memory. Firebase Auth instead
     * completes sign-in asynchronously after a round trip to its servers.
     */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        require(email.isNotEmpty() && password.isNotEmpty()) { "Given String is empty or null" }
        val account = accounts[email.lowercase()] ?: return Tasks.forException(userNotFound())
        if (account.password != password) return Tasks.forException(wrongPassword())
        return Tasks.forResult(signIn(account))
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        require(email.isNotEmpty() && password.isNotEmpty()) { "Given String is empty or null" }
        val failure = when {
            !EMAIL.matches(email) -> FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            email.lowercase() in accounts ->
                FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
            else -> checkPassword(password)
        }
        if (failure != null) return Tasks.forException(failure)
        val account = Account(autoId(28), email, password, null)
        accounts[email.lowercase()] = account
        return Tasks.forResult(signIn(account))
    }

    fun signOut() {
        currentUser = null
        listeners.forEach(::notify)
    }

    fun sendPasswordResetEmail(email: String): Task<Void> {
        require(email.isNotEmpty()) { "Given String is empty or null" }
        // Sends no email and only checks that the address is known, unlike Firebase Auth, which
        // sends the reset message from its servers.
        return if (email.lowercase() in accounts) Tasks.forResult(null) else Tasks.forException(userNotFound())
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        notify(listener)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    private fun signIn(account: Account): AuthResult {
        val user = FirebaseUser(account)
        currentUser = user
        listeners.forEach(::notify)
        return object : AuthResult {
            override val user = user
        }
    }

    private fun notify(listener: AuthStateListener) =
        TaskExecutors.MAIN_THREAD.execute { if (listener in listeners) listener.onAuthStateChanged(this) }

    private fun load() {
        listeners.clear()
        accounts.clear()
        currentUser = null
        val entries = FirebaseFirestore.readStandInData()?.optJSONArray("accounts") ?: return
        for (i in 0 until entries.length()) {
            val entry = entries.getJSONObject(i)
            val email = entry.getString("email")
            accounts[email.lowercase()] = Account(
                entry.optString("uid").ifEmpty { autoId(28) },
                email,
                entry.getString("password"),
                entry.optString("displayName").ifEmpty { null },
            )
        }
    }

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    internal class Account(val uid: String, val email: String, var password: String, var displayName: String?)

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val shared by lazy { FirebaseAuth().apply { load() } }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        @JvmStatic
        fun resetStandIn() = shared.load()
    }
}
