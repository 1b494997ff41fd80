// Library parts of IndexedBinaryFunction.kt (class IndexedBinaryFunction), moved here verbatim; out of the build.

// IndexedBinaryFunction case 5 (CoroutineContext.plus fold, kotlin.coroutines internals)
            5 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                val removed = acc.minusKey(element.key)
                // If acc held nothing but element's key, element alone is the result.
                if (removed !== EmptyCoroutineContext) {
                    // Keep the continuation interceptor last so it is found quickly.
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        result = fi.b_2(element, removed)
                    } else {
                        // The interceptor is taken out of the rest so the fi.b_2 calls below add
                        // it exactly once.
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            result = fi.b_2(interceptor, element)
                        } else {
                            result = fi.b_2(interceptor, fi.b_2(element, left))
                        }
                    }
                }
                result
            }

// IndexedBinaryFunction cases 9-10 (kotlinx.serialization parametrized-serializer caches)
            9 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                // The !! throws if the serializer list for the type arguments comes back null.
                val serializers = ob.t1_2.I(sj.a_2.a, types, true)!!
                ob.t1_2.C(clazz, serializers, lj.g_2(0, types))
            }
            10 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                val serializers = ob.t1_2.I(sj.a_2.a, types, true)!!
                val serializer = ob.t1_2.C(clazz, serializers, lj.g_2(1, types))
                // This differs from index 9 only in the index given to lj.g_2 and in wrapping a
                // non-null result with a7.g_2.K.
                if (serializer != null) a7.g_2.K(serializer) else null
            }

// IndexedBinaryFunction else (restart lambda of a composable that is not in the tree)
            else -> {
                a7.g_2.d(w0.b_2.z(1), first as w0.n_2)
                Unit
            }
