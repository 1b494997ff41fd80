// Stand-in for Cloud Firestore's CollectionReference (see FirebaseFirestore.kt).
package com.google.firebase.firestore

class CollectionReference internal constructor(firestore: FirebaseFirestore, collectionPath: String) :
    Query(firestore, collectionPath, emptyList(), null) {

    fun document(): DocumentReference = document(autoId())

    fun document(documentPath: String): DocumentReference {
        require(documentPath.isNotEmpty()) { "Provided document path must not be null." }
        // Joins any path without checking it, whereas Firestore rejects document paths with an odd
        // segment count.
        return DocumentReference(firestore, "$path/$documentPath")
    }
}
