/*
 * Caches each KClass's Java class name in a shared concurrent map so later lookups reuse the
 * stored string.
 */
package app.naming

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.cachedSimpleName(): String {
    var name = cache[this]
    if (name == null) {
        name = this.java.name
        cache[this] = name
    }
    return name
}
