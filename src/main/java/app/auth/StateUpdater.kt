package app.auth

import lists.GridItemContent
import lists.GridOptions
import lists.ItemKeys
import w0.u0_2

class StateUpdater(
    val state: u0_2,
    val kind: Int,
) : pi.c_2<Any?, Any?> {

    /**
     * Every kind except 3, 16 and 18+ expects a String, and 3 expects a Boolean. A value of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17 -> state.value = value as String
            3 -> state.value = value as Boolean
            16 -> {
                val scope = value as d0.h_2
                val entries: ii.b_2 = GridOptions.entries
                val count = entries.b()
                val key = ItemKeys(0, entries)
                val itemContent = GridItemContent(0, entries, state)
                val content = e1.d_2(699646206, itemContent, true)
                // This emits one grid item per GridOptions entry, keyed through ItemKeys.
                scope.c.b(count, d0.f(d0.g_2.b, key, content))
            }
            else -> {
                val scope = value as c0.h_2
                // The list is read from state when this runs, so the item count is fixed at that
                // moment.
                val list = state.value as List<*>
                val keyFactory = qj.n_2(12)
                val size = list.size
                val key = n0.f1_2(11, keyFactory, list)
                val contentType = ItemKeys(1, list)
                val itemContent = c0.g_2(list, 2)
                val content = e1.d_2(-632812321, itemContent, true)
                scope.b.b(size, c0.f(key, contentType, content))
            }
        }
        return Unit
    }
}
