// Stand-in for Firebase Auth's AuthResult (see FirebaseAuth.kt).
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
