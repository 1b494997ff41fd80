// Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore.kt).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
) {

    val id: String
        get() = path.substringAfterLast('/')

    /**
     * Reads memory and returns a completed task, unlike Firestore, whose get finishes later from
     * cache or server.
     */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(firestore.snapshot(path))

    fun set(data: Any): Task<Void> = firestore.write(Write.set(path, data))

    fun update(data: Map<String, Any?>): Task<Void> = firestore.write(Write.update(path, data))

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        firestore.write(Write.update(path, field, value, moreFieldsAndValues))

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen({ firestore.snapshot(path) }, listener)
}
