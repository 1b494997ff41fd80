// Stand-in for Firebase Auth's FirebaseAuthException (see FirebaseAuth.kt), with the SDK's error codes
// and messages for the failures the stand-in produces.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, detailMessage: String) : FirebaseException(detailMessage)

internal fun userNotFound() = FirebaseAuthException(
    "ERROR_USER_NOT_FOUND",
    "There is no user record corresponding to this identifier. The user may have been deleted.",
)

internal fun wrongPassword() =
    FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")

internal fun checkPassword(password: String): FirebaseAuthException? =
    if (password.length >= 6) null
    else FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]")
