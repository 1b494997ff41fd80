// Stand-in for Cloud Firestore's Transaction (see FirebaseFirestore.kt): reads see the store, writes
// are applied together when the function returns.
package com.google.firebase.firestore

/**
 * Collects writes for runTransaction to commit together; reads see the live store and fail once a
 * write is queued.
 */
class Transaction internal constructor(private val firestore: FirebaseFirestore) {

    internal val writes = ArrayList<Write>()

    @Throws(FirebaseFirestoreException::class)
    operator fun get(documentRef: DocumentReference): DocumentSnapshot {
        check(writes.isEmpty()) { "Firestore transactions require all reads to be executed before all writes." }
        return firestore.snapshot(documentRef.path)
    }

    fun set(documentRef: DocumentReference, data: Any): Transaction =
        apply { writes += Write.set(documentRef.path, data) }

    fun update(documentRef: DocumentReference, data: Map<String, Any?>): Transaction =
        apply { writes += Write.update(documentRef.path, data) }

    fun update(documentRef: DocumentReference, field: String, value: Any?, vararg moreFieldsAndValues: Any?): Transaction =
        apply { writes += Write.update(documentRef.path, field, value, moreFieldsAndValues) }

    fun interface Function<TResult> {
        @Throws(FirebaseFirestoreException::class)
        fun apply(transaction: Transaction): TResult?
    }
}
