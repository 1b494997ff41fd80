// Stand-in for Firebase Auth's EmailAuthProvider (see FirebaseAuth.kt).
package com.google.firebase.auth

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential(email, password)
}
