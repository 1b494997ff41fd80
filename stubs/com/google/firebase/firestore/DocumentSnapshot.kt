// Stand-in for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore.kt).
package com.google.firebase.firestore

import com.google.firebase.Timestamp

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    internal val fields: Map<String, Any?>?,
) {

    val id: String
        get() = reference.id

    @Suppress("UNCHECKED_CAST")
    open val data: Map<String, Any?>?
        get() = copyValue(fields) as Map<String, Any?>?

    fun exists(): Boolean = fields != null

    operator fun get(field: String): Any? {
        val value = fields?.let { lookup(it, field) }
        return if (value === Missing) null else copyValue(value)
    }

    fun getString(field: String): String? = typed(field)

    fun getLong(field: String): Long? = typed<Number>(field)?.toLong()

    fun getDouble(field: String): Double? = typed<Number>(field)?.toDouble()

    fun getBoolean(field: String): Boolean? = typed(field)

    fun getTimestamp(field: String): Timestamp? = typed(field)

    private inline fun <reified T> typed(field: String): T? {
        val value = get(field) ?: return null
        return value as? T ?: throw RuntimeException("Field '$field' is not a ${T::class.java.name}")
    }

    /**
     * Compares only path and fields. Firestore's snapshots also compare their metadata, such as
     * pending writes and whether data came from cache.
     */
    override fun equals(other: Any?): Boolean =
        other is DocumentSnapshot && other.reference.path == reference.path && other.fields == fields

    override fun hashCode(): Int = 31 * reference.path.hashCode() + fields.hashCode()
}
