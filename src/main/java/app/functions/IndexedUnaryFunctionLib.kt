// Library parts of IndexedUnaryFunction.kt (class IndexedUnaryFunction), moved here verbatim; out of the build.

// IndexedUnaryFunction cases 0-3 (coroutine context cast, serializer caches)
            0 -> {
                val element = value as CoroutineContext.Element
                // Elements that are not b0_2 map to null.
                element as? b0_2
            }
            1 -> lk.a_2.a(value as KClass<*>)
            2 -> {
                val clazz = value as KClass<*>
                var serializer = ob.t1_2.H(clazz)
                if (serializer == null) {
                    // The fallback is used only when pj.b1_2.g accepts the class, and otherwise
                    // the result stays null.
                    serializer = if (pj.b1_2.g(clazz)) lj.d_2(clazz) else null
                }
                serializer
            }
            3 -> {
                val clazz = value as KClass<*>
                var serializer = ob.t1_2.H(clazz)
                if (serializer == null) {
                    serializer = if (pj.b1_2.g(clazz)) lj.d_2(clazz) else null
                }
                // This matches index 2, but a non-null serializer is also wrapped by a7.g_2.K.
                if (serializer != null) a7.g_2.K(serializer) else null
            }

// IndexedUnaryFunction case 4: NavOptionsBuilder internals of popUpTo(MainDestination) { inclusive = true }
                builder.h = MainDestination
                builder.d = -1
                builder.e = false
                val popUpTo = g5.x0_2()
                popUpTo.a = true
                // builder.e ends up true because popUpTo.a was just set to true, so the earlier
                // false never survives. The same holds in indices 22, 23 and 25.
                builder.e = popUpTo.a
                builder.f = false

// IndexedUnaryFunction case 22: NavOptionsBuilder internals of popUpTo(MainDestination) { inclusive = true }
                builder.h = MainDestination
                builder.d = -1
                builder.e = false
                val popUpTo = g5.x0_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false

// IndexedUnaryFunction case 23: NavOptionsBuilder internals of popUpTo<LoginDestination>() { inclusive = true }
                // The login routes set the class in g, while the main routes set h.
                builder.g = LoginDestination::class
                builder.d = -1
                builder.e = false
                val popUpTo = g5.x0_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false

// IndexedUnaryFunction case 25: NavOptionsBuilder internals of popUpTo<LoginDestination>() { inclusive = true }
                builder.g = LoginDestination::class
                builder.d = -1
                builder.e = false
                val popUpTo = g5.x0_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false

// IndexedUnaryFunction case 26 (Json builder flags; no caller in the tree)
            26 -> {
                val builder = value as qj.h_2
                builder.c = true
                builder.d = true
                builder.a = true
                builder.e = true
                builder.g = true
                Unit
            }

// IndexedUnaryFunction case 28 and else (Json builder flag; no caller in the tree)
            28 -> {
                val builder = value as qj.h_2
                builder.c = true
                Unit
            }
            else -> {
                // This sets only c, the same as index 28.
                val builder = value as qj.h_2
                builder.c = true
                Unit
            }
