// Stand-in for Cloud Firestore's FirebaseFirestoreException (see FirebaseFirestore.kt).
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

/**
 * Carries a message and one of the status codes below.
 */
class FirebaseFirestoreException(detailMessage: String, val code: Code) : FirebaseException(detailMessage) {

    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED,
    }
}
