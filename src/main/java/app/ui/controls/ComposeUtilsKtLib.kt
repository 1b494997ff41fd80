// Library parts of ComposeUtilsKt.kt (the Compose runtime's multi-value map, foundation layout), moved here verbatim; out of the build.
package app.ui.controls

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.gestures.Orientation
import d0.p_2

// A key holds its single value directly and switches to a set once it holds several values.
fun <K : Any, V : Any> MutableScatterMap<K, Any>.putMulti(
    key: K,
    value: V
) {
    // Values must not themselves be MutableScatterSet, because a stored set is always read as the
    // container.
    when (val existing = get(key)) {
        null -> {
            set(key, value)
        }
        is MutableScatterSet<*> -> {
            @Suppress("UNCHECKED_CAST")
            (existing as MutableScatterSet<Any>).add(value)
        }
        else -> {
            // Only the very same instance is skipped. An equal but distinct value still turns the
            // entry into a set, which then holds one element.
            if (existing !== value) {
                val set = MutableScatterSet<Any>()
                set.add(existing)
                set.add(value)
                set(key, set)
            }
        }
    }
}

fun createMap(): MutableScatterMap<Any, Any> = MutableScatterMap()

// The size is packed with the width in the high and the height in the low 32 bits.
fun getMainAxisSize(placeable: p_2, orientation: Orientation): Int {
    // Example: t = 0x00000064_00000032 gives 50 for Vertical and 100 for Horizontal.
    return (if (orientation == Orientation.Vertical) placeable.t and 0xffffffffL else placeable.t shr 32).toInt()
}

fun MutableScatterMap<Any, Any>.removeValue(
    key: Any,
    value: Any
): Boolean {
    val existing = remove(key) ?: return false
    if (existing is MutableScatterSet<*>) {
        @Suppress("UNCHECKED_CAST")
        val set = existing as MutableScatterSet<Any>
        val removed = set.remove(value)
        // An emptied set is not put back, so the key disappears. A set left with one element stays
        // a set.
        if (!(removed && set.isEmpty())) set(key, set)
        return removed
    }
    // A single value matches by equality. On a mismatch it is put back unchanged and false is
    // returned.
    if (existing == value) {
        return true
    }
    set(key, existing)
    return false
}

fun removeAllValues(
    map: MutableScatterMap<Any, Any>,
    key: Any
) {
    // Removes key as a value from every entry, dropping entries that end up empty or held that
    // exact instance.
    map.removeIf { _, existing ->
        if (existing is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = existing as MutableScatterSet<Any>
            set.remove(key)
            set.isEmpty()
        } else {
            existing === key
        }
    }
}
