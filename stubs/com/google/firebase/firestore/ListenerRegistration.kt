// Stand-in for Cloud Firestore's ListenerRegistration (see FirebaseFirestore.kt).
package com.google.firebase.firestore

interface ListenerRegistration {
    fun remove()
}
