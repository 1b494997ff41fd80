// Stand-in for Cloud Firestore's QueryDocumentSnapshot (see FirebaseFirestore.kt).
package com.google.firebase.firestore

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>) :
    DocumentSnapshot(reference, fields) {

    override val data: Map<String, Any?>
        get() = super.data!!
}
