// Stand-in for Firebase Auth's AuthCredential (see FirebaseAuth.kt): an email and its password.
package com.google.firebase.auth

class AuthCredential internal constructor(internal val email: String, internal val password: String)
