// Part of the Cloud Firestore stand-in (see FirebaseFirestore.kt): stored values, field paths,
// writes and the data file's JSON.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.util.Date
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns written values into stored form, applies set and update writes to a copy of a document,
 * and compares and looks up stored values for queries. Missing marks an absent field, as distinct
 * from a stored null.
 */
internal object Missing

internal class Write(val path: String, private val fields: Map<String, Any?>, private val replace: Boolean) {

    fun applyTo(current: Map<String, Any?>?): Map<String, Any?> {
        if (replace) {
            @Suppress("UNCHECKED_CAST")
            return resolve(fields, null) as Map<String, Any?>
        }
        current ?: throw FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
        @Suppress("UNCHECKED_CAST")
        val document = copyValue(current) as MutableMap<String, Any?>
        for ((field, value) in fields) {
            val segments = field.split('.')
            val parent = segments.dropLast(1).fold(document) { map, segment ->
                @Suppress("UNCHECKED_CAST")
                map[segment] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { map[segment] = it }
            }
            parent[segments.last()] = resolve(value, parent[segments.last()])
        }
        return document
    }

    companion object {
        fun set(path: String, data: Any): Write {
            // Only maps are accepted here, and normalize throws for any other object type, whereas
            // the SDK's set also takes custom objects and maps their properties to fields.
            require(data is Map<*, *>) { "This stand-in stores maps only, not ${data.javaClass.name}" }
            @Suppress("UNCHECKED_CAST")
            return Write(path, data as Map<String, Any?>, replace = true)
        }

        fun update(path: String, data: Map<String, Any?>) = Write(path, data, replace = false)

        fun update(path: String, field: String, value: Any?, more: Array<out Any?>): Write {
            require(more.size % 2 == 0) {
                "Missing value in call to update(). There must be an even number of arguments that alternate between field names and values"
            }
            val data = linkedMapOf(field to value)
            for (i in more.indices step 2) data[more[i] as String] = more[i + 1]
            return update(path, data)
        }
    }
}

internal fun resolve(value: Any?, previous: Any?): Any? = when (value) {
    is FieldValue -> value.applyTo(previous)
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (key, item) ->
        key as String to resolve(item, (previous as? Map<*, *>)?.get(key))
    }
    else -> normalize(value)
}

internal fun normalize(value: Any?): Any? = when (value) {
    null, is String, is Boolean, is Long, is Double, is Timestamp -> value
    is Float -> value.toDouble()
    is Number -> value.toLong()
    is Date -> Timestamp(value)
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (key, item) -> key as String to normalize(item) }
    is Iterable<*> -> value.mapTo(ArrayList()) { normalize(it) }
    is Array<*> -> value.mapTo(ArrayList()) { normalize(it) }
    else -> throw IllegalArgumentException("Unsupported value type: ${value.javaClass.name}")
}

internal fun copyValue(value: Any?): Any? = when (value) {
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (key, item) -> key as String to copyValue(item) }
    is List<*> -> value.mapTo(ArrayList()) { copyValue(it) }
    else -> value
}

internal fun valuesEqual(a: Any?, b: Any?): Boolean = when {
    a is Long && b is Long -> a == b
    a is Number && b is Number -> a.toDouble() == b.toDouble()
    a is List<*> && b is List<*> -> a.size == b.size && a.indices.all { valuesEqual(a[it], b[it]) }
    a is Map<*, *> && b is Map<*, *> -> a.keys == b.keys && a.keys.all { valuesEqual(a[it], b[it]) }
    else -> a == b
}

internal fun lookup(data: Map<String, Any?>, fieldPath: String): Any? {
    var current: Any? = data
    for (segment in fieldPath.split('.')) {
        val map = current as? Map<*, *>
        if (map == null || !map.containsKey(segment)) return Missing
        current = map[segment]
    }
    return current
}

internal fun fromJson(value: Any?): Any? = when (value) {
    JSONObject.NULL -> null
    is JSONObject ->
        if (value.has("_seconds")) {
            Timestamp(value.getLong("_seconds"), value.optInt("_nanoseconds"))
        } else {
            value.keys().asSequence().associateWithTo(LinkedHashMap<String, Any?>()) { fromJson(value.get(it)) }
        }
    is JSONArray -> (0 until value.length()).mapTo(ArrayList()) { fromJson(value.get(it)) }
    else -> normalize(value)
}

private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

internal fun autoId(length: Int = 20): String = String(CharArray(length) { ID_CHARS[Random.nextInt(ID_CHARS.length)] })
