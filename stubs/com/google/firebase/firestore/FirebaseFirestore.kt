// Stand-in for Cloud Firestore's FirebaseFirestore: an in-memory store with queries, writes, field
// transforms, transactions and snapshot listeners.
//
// The system property `firestore.data` names a JSON file that the store (and FirebaseAuth's
// accounts) start from; without it both start empty. `resetStandIn()` reloads it, for tests.
//   {
//     "collections": {
//       "users": { "u1": { "phone": "01700000001", "balance": 50, "createdAt": { "_seconds": 1735689600 } } },
//       "users/u1/history": { "h1": { "amount": 2.5 } }
//     },
//     "accounts": [ { "email": "a@example.com", "password": "secret1", "uid": "u1", "displayName": "A" } ]
//   }
// Keys of "collections" are collection paths. {"_seconds": N, "_nanoseconds": M} (nanoseconds
// optional) is a Timestamp; whole numbers are Longs, other numbers Doubles.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONObject

class FirebaseFirestore private constructor() {

    private val documents = HashMap<String, Map<String, Any?>>()
    private val listeners = ArrayList<SnapshotListener<*>>()

    fun collection(collectionPath: String): CollectionReference {
        require(collectionPath.isNotEmpty()) { "Provided collection path must not be null." }
        return CollectionReference(this, collectionPath)
    }

    fun <TResult> runTransaction(updateFunction: Transaction.Function<TResult>): Task<TResult> =
        try {
            synchronized(this) {
                val transaction = Transaction(this)
                val result = updateFunction.apply(transaction)
                commit(transaction.writes)
                Tasks.forResult<TResult>(result)
            }
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    internal fun snapshot(path: String): DocumentSnapshot =
        synchronized(this) { DocumentSnapshot(DocumentReference(this, path), documents[path]) }

    internal fun run(query: Query): QuerySnapshot = synchronized(this) { query.select(documents) }

    internal fun write(write: Write): Task<Void> =
        try {
            commit(listOf(write))
            Tasks.forResult(null)
        } catch (e: FirebaseFirestoreException) {
            Tasks.forException(e)
        }

    internal fun commit(writes: List<Write>) = synchronized(this) {
        val staged = LinkedHashMap<String, Map<String, Any?>>()
        for (write in writes) {
            staged[write.path] = write.applyTo(staged[write.path] ?: documents[write.path])
        }
        documents.putAll(staged)
        listeners.forEach { it.refresh() }
    }

    internal fun <T : Any> listen(read: () -> T, listener: EventListener<T>): ListenerRegistration =
        synchronized(this) {
            SnapshotListener(read, listener).also {
                listeners += it
                it.refresh()
            }
        }

    private fun load() = synchronized(this) {
        listeners.forEach { it.active = false }
        listeners.clear()
        documents.clear()
        val collections = readStandInData()?.optJSONObject("collections") ?: return@synchronized
        for (collection in collections.keys()) {
            val docs = collections.getJSONObject(collection)
            for (id in docs.keys()) {
                @Suppress("UNCHECKED_CAST")
                documents["$collection/$id"] = fromJson(docs.getJSONObject(id)) as Map<String, Any?>
            }
        }
    }

    private inner class SnapshotListener<T : Any>(
        private val read: () -> T,
        private val listener: EventListener<T>,
    ) : ListenerRegistration {
        @Volatile
        var active = true
        private var last: T? = null

        fun refresh() {
            val snapshot = read()
            if (snapshot == last) return
            last = snapshot
            TaskExecutors.MAIN_THREAD.execute { if (active) listener.onEvent(snapshot, null) }
        }

        override fun remove() {
            active = false
            synchronized(this@FirebaseFirestore) { listeners -= this }
        }
    }

    companion object {
        private const val DATA_PROPERTY = "firestore.data"
        private val shared by lazy { FirebaseFirestore().apply { load() } }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        @JvmStatic
        fun resetStandIn() = shared.load()

        internal fun readStandInData(): JSONObject? =
            System.getProperty(DATA_PROPERTY)?.let { JSONObject(File(it).readText()) }
    }
}
