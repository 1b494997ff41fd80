// Stand-in for Cloud Firestore's Query (see FirebaseFirestore.kt): equality filters and a limit over
// one collection, in document id order unless ordered by a field.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Each builder call returns a new Query that select applies to the store. A second orderBy
 * replaces the first, and documents lacking that field sort first, whereas the SDK adds a
 * secondary order and omits them.
 */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>>,
    private val maxResults: Long?,
    private val order: Pair<String, Direction>? = null,
) {

    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        Query(firestore, path, filters + (field to normalize(value)), maxResults, order)

    fun limit(limit: Long): Query {
        require(limit > 0) { "Invalid Query. Query limit ($limit) is invalid. Limit must be positive." }
        return Query(firestore, path, filters, limit, order)
    }

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        Query(firestore, path, filters, maxResults, field to direction)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(firestore.run(this))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.listen({ firestore.run(this) }, listener)

    internal fun select(documents: Map<String, Map<String, Any?>>): QuerySnapshot {
        val prefix = "$path/"
        val matches = documents.keys
            .filter { key -> key.startsWith(prefix) && '/' !in key.substring(prefix.length) }
            .filter { key -> filters.all { (field, value) -> valuesEqual(lookup(documents.getValue(key), field), value) } }
            .sorted()
            .let { keys -> order?.let { (field, direction) -> keys.sortedWith(fieldOrder(documents, field, direction)) } ?: keys }
            .let { if (maxResults == null) it else it.take(maxResults.toInt()) }
        return QuerySnapshot(matches.map { QueryDocumentSnapshot(DocumentReference(firestore, it), documents.getValue(it)) })
    }

    private fun fieldOrder(documents: Map<String, Map<String, Any?>>, field: String, direction: Direction): Comparator<String> {
        val ascending = compareBy<String, Comparable<Any>?>(nullsFirst()) { key ->
            @Suppress("UNCHECKED_CAST")
            lookup(documents.getValue(key), field).takeUnless { it === Missing } as? Comparable<Any>
        }
        return if (direction == Direction.ASCENDING) ascending else ascending.reversed()
    }
}
