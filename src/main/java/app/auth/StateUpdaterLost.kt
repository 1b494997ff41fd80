// StateUpdater's branch for kinds 18 and up, moved verbatim: a LazyList of state.value as List keyed
// by qj.n_2(12) whose item content (c0.g_2(list, 2)) was lost in the shrink. Nothing calls it.
package app.auth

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
