// Library code that the shrinker merged into AppUtils (see map part 6): kotlinx.serialization, Play services
// SafeParcelReader and dynamite, Firebase components, WorkManager, navigation, Lottie, DataStore, emoji2,
// Compose, Coil, core-ktx and protobuf internals. Kept for reference, out of the build.
package app.util2

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor

/**
 * Abstract class whose companion holds static helpers; subclasses implement the abstract decode,
 * encode and write methods declared at the end.
 */
abstract class AppUtilsLib {

    companion object {

        /**
         * Compared with the tag of each table record in readFontMetadata; the first record whose
         * tag equals it supplies the offset of the table that is searched next.
         */
        private const val TAG_meta = 1835365473

        @JvmField
        var primaryCache: ImageVector? = null

        @JvmField
        var secondaryCache: ImageVector? = null

        /**
         * Filled by getDynamiteClassLoader. While it is null, each call tries again; once it is
         * non-null, it is returned unchanged.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Thread whose context class loader getDynamiteClassLoader reads; once set, later calls
         * skip the thread-group search.
         */
        @JvmField
        var dynamiteThread: Thread? = null

        /**
         * With a positive step and segmentSize < alignedValue, returns the largest value not above
         * alignedValue that leaves the same remainder as segmentSize modulo the step. With a
         * negative step and segmentSize > alignedValue, returns the smallest value not below
         * alignedValue with the same remainder modulo the absolute step. Otherwise alignedValue
         * comes back unchanged, and a zero step throws.
         */
        @JvmStatic
        fun alignToStep(
            segmentSize: Int,
            alignedValue: Int,
            initialStartOffset: Int
        ): Int {
            return when {
                initialStartOffset > 0 -> if (segmentSize < alignedValue) {
                    val endMod = alignedValue.mod(initialStartOffset)
                    val startMod = segmentSize.mod(initialStartOffset)
                    // Kotlin's mod takes the divisor's sign, so all three remainders lie in 0
                    // until the step even for negative inputs. Example: segmentSize 3,
                    // alignedValue 10, step 4 gives endMod 2 and startMod 3. Then (2 - 3).mod(4) =
                    // 3 and the result is 7, which, like 3, leaves remainder 3.
                    alignedValue - (endMod - startMod).mod(initialStartOffset)
                } else {
                    alignedValue
                }
                initialStartOffset < 0 -> if (segmentSize > alignedValue) {
                    // The step is negated so mod works with a positive divisor. Example:
                    // segmentSize 10, alignedValue 3, step -4 gives step 4, startMod 2 and endMod
                    // 3. Then (2 - 3).mod(4) = 3 and the result is 6, which, like 10, leaves
                    // remainder 2.
                    val step = -initialStartOffset
                    val startMod = segmentSize.mod(step)
                    val endMod = alignedValue.mod(step)
                    (startMod - endMod).mod(step) + alignedValue
                } else {
                    alignedValue
                }
                else -> {
                    // Zero is the only case left after the positive and negative branches, and
                    // neither of them has a divisor it could use.
                    throw IllegalArgumentException("Step is zero.")
                }
            }
        }

        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            vararg typeParameters: nj.g_2,
            builderAction: nj.a_2.() -> Unit
        ): nj.h_2 {
            // isBlank is true for an empty name and for a name made only of whitespace, so both
            // fail here with IllegalArgumentException before any builder is created.
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            val sdBuilder = nj.a_2(serialName)
            // builderAction runs on the fresh nj.a_2 before the result is built, so the size of
            // its c read on the next line reflects everything the action added.
            sdBuilder.builderAction()
            // The kind is fixed to nj.j.c here; buildSerialDescriptor and createSerialDescriptor
            // refuse that kind and point callers back to this method.
            return nj.h_2(serialName, nj.j.c, sdBuilder.c.size, bi.l_2.P0(typeParameters), sdBuilder)
        }

        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: l6.f,
            vararg typeParameters: nj.g_2,
            builderAction: nj.a_2.() -> Unit
        ): nj.h_2 {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            // The name check runs first, so a blank name reports that error even when the kind
            // would also be rejected.
            require(kind != nj.j.c) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = nj.a_2(serialName)
            sdBuilder.builderAction()
            return nj.h_2(serialName, kind, sdBuilder.c.size, bi.l_2.P0(typeParameters), sdBuilder)
        }

        @JvmStatic
        fun createSerialDescriptor(
            serialName: String,
            kind: l6.f,
            vararg typeParameters: nj.g_2
        ): nj.h_2 {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != nj.j.c) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = nj.a_2(serialName)
            // No builder action runs here, so the builder's c is passed exactly as nj.a_2 creates
            // it from the name.
            return nj.h_2(serialName, kind, sdBuilder.c.size, bi.l_2.P0(typeParameters), sdBuilder)
        }

        /**
         * Follows the pattern shared by most readers below: get the field size, remember where the
         * payload starts, return null for size 0, read the payload, then jump to start plus size.
         */
        @JvmStatic
        fun readStringArrayList(position: Int, inBuf: Parcel): ArrayList<String>? {
            // extractFieldSize either takes the size from the high 16 bits of position or reads it
            // as a separate int, so the parcel may have moved by 4 bytes after this call.
            val size = extractFieldSize(position, inBuf)
            // Captured after the size is known, so it marks the first payload byte whichever way
            // the size was encoded.
            val currentPos = inBuf.dataPosition()
            // A zero size means the field holds no payload; nothing is read, and the position
            // stays right after the size.
            if (size == 0) {
                return null
            }
            val result = inBuf.createStringArrayList()
            // Jumping to start + size, instead of relying on where the read stopped, keeps the
            // parcel aligned with the next field even if the payload holds padding or bytes the
            // read did not consume.
            inBuf.setDataPosition(currentPos + size)
            return result
        }

        /**
         * Same size-skip pattern as readStringArrayList; creator builds the elements from the
         * parcel, and a size of 0 gives null rather than an empty array.
         */
        @JvmStatic
        fun <T> readTypedArray(inBuf: Parcel, position: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = extractFieldSize(position, inBuf)
            val currentPos = inBuf.dataPosition()
            if (size == 0) {
                return null
            }
            val result = inBuf.createTypedArray(creator)
            inBuf.setDataPosition(currentPos + size)
            return result
        }

        /**
         * Same as readTypedArray, but the elements come back in an ArrayList from
         * createTypedArrayList.
         */
        @JvmStatic
        fun <T> readTypedArrayList(inBuf: Parcel, position: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = extractFieldSize(position, inBuf)
            val currentPos = inBuf.dataPosition()
            if (size == 0) {
                return null
            }
            val result = inBuf.createTypedArrayList(creator)
            inBuf.setDataPosition(currentPos + size)
            return result
        }

        // Sorts the components topologically and reports any dependency cycle.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun resolveDependencyGraph(componentList: ArrayList<*>) {
            // Keys pair an interface with a flag. Because the flag is !isValue, components whose e
            // is 0 and components with any other e land under different keys for the same
            // interface.
            val map: HashMap<fb.j, MutableSet<fb.i_2>> = HashMap(componentList.size)
            for (comp in componentList) {
                val component: fb.b_2 = comp as fb.b_2
                val componentNode: fb.i_2 = fb.i_2(component)
                for (iface: fb.s_2 in component.b as Set<fb.s_2>) {
                    // Only components with e == 0 are limited to one provider per interface; any
                    // other e lets several components share a key.
                    val isValue = component.e == 0
                    val key = fb.j(iface, !isValue)
                    map.getOrPut(key) { HashSet<fb.i_2>() }
                    val current: MutableSet<fb.i_2> = map[key]!!
                    // The check runs before the add, so the first component with e == 0 for an
                    // interface is accepted and the second one throws.
                    if (current.isNotEmpty() && isValue) {
                        throw IllegalArgumentException(
                            "Multiple components provide $iface."
                        )
                    }

                    // A component that provides several interfaces adds the same node to several
                    // sets, which is why the nodes are de-duplicated below.
                    current.add(componentNode)
                }
            }

            // Builds the edges. node.b collects the nodes it depends on, and each such dependency
            // records node in its c, so c holds the nodes that depend on it.
            for (components: MutableSet<fb.i_2> in map.values) {
                for (node: fb.i_2 in components) {
                    for (iface: fb.k_2 in node.a.c as Set<fb.k_2>) {
                        // Only dependencies whose c is 0 create edges; the rest are ignored here.
                        // The key flag is true only when the dependency's b is 2, and a dependency
                        // with no provider under that key adds no edge.
                        if (iface.c == 0) {
                            val key = fb.j(iface.a, iface.b == 2)
                            val implementations = map[key] ?: continue
                            for (dependencyNode: fb.i_2 in implementations) {
                                node.b.add(dependencyNode)
                                dependencyNode.c.add(node)
                            }
                        }
                    }
                }
            }

            // A HashSet removes the repeats that arise when one node sits under several keys.
            val allNodes: HashSet<fb.i_2> = HashSet()
            for (componentNodes: MutableSet<fb.i_2> in map.values) {
                allNodes.addAll(componentNodes)
            }

            val readyQueue: HashSet<fb.i_2> = HashSet()
            for (node: fb.i_2 in allNodes) {
                // Nodes that nothing depends on are ready first, so removal runs from dependents
                // toward the components they need.
                if (node.c.isEmpty()) {
                    readyQueue.add(node)
                }
            }

            var visited = 0
            // Kahn-style removal: taking a node away deletes it from the c set of each of its
            // dependencies, and a dependency becomes ready once no remaining node depends on it.
            while (!readyQueue.isEmpty()) {
                // The queue is a HashSet, so among ready nodes the visiting order follows hash
                // order rather than list order.
                val node: fb.i_2 = readyQueue.iterator().next()
                readyQueue.remove(node)
                visited++
                for (dependent: fb.i_2 in node.b as Set<fb.i_2>) {
                    dependent.c.remove(node)
                    if (dependent.c.isEmpty()) {
                        readyQueue.add(dependent)
                    }
                }
            }

            // Nodes in a cycle never reach an empty c, so fewer nodes are visited than components
            // were passed. Example: A depends on B and B on A. Each keeps the other in c, neither
            // is ever ready, visited stays 0, and both are reported.
            if (visited != componentList.size) {
                val cycleComponents: MutableList<Any> = ArrayList()
                for (node: fb.i_2 in allNodes) {
                    // Lists nodes that are still waiting and still depend on something. This also
                    // takes in nodes that a cycle depends on, when those nodes have dependencies
                    // of their own.
                    if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                        cycleComponents.add(node.a)
                    }
                }
                throw fb.l_2(
                    "Dependency cycle detected: " +
                            Arrays.toString(cycleComponents.toTypedArray())
                )
            }
        }

        /**
         * Callers pass the end returned by readObjectHeader after reading every field. Any other
         * position, short of end or past it, throws a9.b_2 with the parcel attached.
         */
        @JvmStatic
        fun enforceParcelEnd(end: Int, inBuf: Parcel) {
            if (inBuf.dataPosition() != end) {
                throw a9.b_2(i5.g_2.d(end, "Overread allowed size end="), inBuf)
            }
        }

        /**
         * Asks itemProviderLambda for c(index) and itemContentFactory for the content at index and
         * key, then passes both, with the remaining arguments, to f0.h_2. itemsBefore travels
         * second, right after index.
         */
        @JvmStatic
        fun createLazyListItem(
            itemContentFactory: e0.k0_2,
            index: Int,
            key: Long,
            itemProviderLambda: f0.r_2,
            pinnedItemList: Long,
            gridItemProvider: y.l0_2,
            scope: i1.e_2,
            scrollChannel: i1.f,
            positionalThreshold: d3.k_2,
            isVertical: Boolean,
            itemsBefore: Int
        ): f0.h_2 {
            val ct = itemProviderLambda.c(index)
            val itemContent = itemContentFactory.a(index, key)
            return f0.h_2(
                index,
                itemsBefore,
                itemContent,
                pinnedItemList,
                ct,
                gridItemProvider,
                scope,
                scrollChannel,
                positionalThreshold,
                isVertical
            )
        }

        /**
         * Codes -1 and 0 map to the two success names. Values with no branch, including 1, 9, 11
         * and 12, return the fallback text that embeds the number.
         */
        @JvmStatic
        fun statusCodeToString(statusCode: Int): String {
            return when (statusCode) {
                -1 -> "SUCCESS_CACHE"
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: $statusCode"
            }
        }

        /**
         * Shifts the stored 0 and 1 up by one. Every other input throws, so an unknown stored
         * value fails loudly instead of mapping to a default.
         */
        @JvmStatic
        fun toBackoffPolicy(policy: Int): Int {
            return when (policy) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException(
                    "Could not convert $policy to BackoffPolicy"
                )
            }
        }

        /**
         * Stored values 0 to 4 map to one more than themselves. Value 5 maps to 6 only on Android
         * R (API 30) or newer; on older devices it throws the same error as an unknown value.
         */
        @JvmStatic
        fun toNetworkType(networkType: Int): Int {
            return when (networkType) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 6
                else throw IllegalArgumentException(
                    "Could not convert $networkType to NetworkType"
                )
                else -> throw IllegalArgumentException(
                    "Could not convert $networkType to NetworkType"
                )
            }
        }

        /**
         * Same shift-by-one scheme as toBackoffPolicy, for two values.
         */
        @JvmStatic
        fun toOutOfQuotaPolicy(quotaPolicy: Int): Int {
            return when (quotaPolicy) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException(
                    "Could not convert $quotaPolicy to OutOfQuotaPolicy"
                )
            }
        }

        /**
         * Stored states 0 to 5 become 1 to 6; anything else throws.
         */
        @JvmStatic
        fun toWorkState(state: Int): Int {
            return when (state) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException("Could not convert $state to State")
            }
        }

        /**
         * True only for the two ends of the Int range; every other value, 0 included, gives false.
         */
        @JvmStatic
        fun isIntExtreme(value: Int): Boolean = value == Int.MAX_VALUE || value == Int.MIN_VALUE

        // Turns the collected builder settings into immutable options.
        @JvmStatic
        fun buildRequest(action: g5.n0_2.() -> Unit): g5.m0_2 {
            // The builder action runs first; the settings it leaves are then copied into the
            // builder's a object and from there into the result.
            val builder = g5.n0_2()
            builder.action()
            val singleTop = builder.b
            val options = builder.a
            // The fields cross over: builder.b goes to options.a and builder.c goes to options.b.
            options.a = singleTop
            options.b = builder.c
            // Pop-up targets follow a precedence: a route in g wins over an object in h, which
            // wins over the numeric id in d. Only one target is applied, while inclusive and
            // saveState from e and f are copied in every branch.
            val popUpToRoute = builder.g
            if (popUpToRoute != null) {
                val inclusive = builder.e
                val saveState = builder.f
                options.d = popUpToRoute
                // With a route set, c is reset to -1, so a numeric id cannot apply as well.
                options.c = -1
                options.f = inclusive
                options.g = saveState
            } else {
                val popUpToObject = builder.h
                if (popUpToObject != null) {
                    val inclusive = builder.e
                    val saveState = builder.f
                    options.e = popUpToObject
                    // For an object target, the id is derived from the object's class through
                    // ob.t1_2.F and i5.d_2.c.
                    options.c = i5.d_2.c(ob.t1_2.F(popUpToObject::class))
                    options.f = inclusive
                    options.g = saveState
                } else {
                    val popUpToId = builder.d
                    val inclusive = builder.e
                    val saveState = builder.f
                    options.c = popUpToId
                    options.f = inclusive
                    options.g = saveState
                }
            }
            // The result keeps the same precedence. A route in options.d, or an object in
            // options.e, also gets a derived id, and the target itself is stored in h or i;
            // otherwise the plain id in c is used. options.h and options.i pass through untouched
            // in every case.
            val routeClass = options.d
            if (routeClass != null) {
                val result = g5.m0_2(
                    options.a, options.b, i5.d_2.c(ob.t1_2.F(routeClass)),
                    options.f, options.g, options.h, options.i
                )
                result.h = routeClass
                return result
            }
            val routeObject = options.e
            if (routeObject != null) {
                val result = g5.m0_2(
                    options.a, options.b, i5.d_2.c(ob.t1_2.F(routeObject::class)),
                    options.f, options.g, options.h, options.i
                )
                result.i = routeObject
                return result
            }
            return g5.m0_2(options.a, options.b, options.c, options.f, options.g, options.h, options.i)
        }

        @JvmStatic
        fun createPathSegments(
            initialStartOffset: u7.b_2,
            flinging: j7.a_2,
        ): q7.a_2 {
            // The path, smooth and cubic creators all call t7.p_2.a and differ only in the factor,
            // the t7.f constant, the last flag and the tag given to q7.a_2: 0 here, 2 for smooth
            // and 3 for cubic.
            val stops = t7.p_2.a(initialStartOffset, flinging, 1f, t7.f.b, false)
            return q7.a_2(0, stops)
        }

        @JvmStatic
        fun createStepSegments(
            model: u7.a_2,
            params: j7.a_2,
            keepZeroEnd: Boolean,
        ): q7.b_2 {
            // keepZeroEnd selects the factor: v7.h_2.c() when true, 1f otherwise. The result is a
            // q7.b_2, not a q7.a_2, with 1 as its second argument.
            val stops = t7.p_2.a(model, params, if (keepZeroEnd) v7.h_2.c() else 1f, t7.f.c, false)
            return q7.b_2(stops, 1)
        }

        // Gives each pair of progressions the same merged, de-duplicated set of positions.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun createMergedSegments(
            model: u7.b_2,
            params: j7.a_2,
            gradientColorStops: Int,
        ): q7.a_2 {
            // A gc.a0_2 whose a field holds gradientColorStops is passed as the fourth argument,
            // in place of one of the fixed t7.f constants.
            val strategy = gc.a0_2()
            strategy.a = gradientColorStops
            val originalStops = t7.p_2.a(model, params, 1f, strategy, false) as ArrayList<w7.a_2>
            // Each stop is rewritten in place. A stop is replaced only when both progressions
            // exist and their arrays differ in length, so equal-length arrays are kept as they are
            // even if their values differ.
            for (i in originalStops.indices) {
                var stop = originalStops[i]
                val startProgression = stop.b as r7.c_2?
                val endProgression = stop.c as r7.c_2?
                if (startProgression != null && endProgression != null) {
                    val startArray = startProgression.a
                    val endArray = endProgression.a
                    if (startArray.size != endArray.size) {
                        val mergedArray = FloatArray(startArray.size + endArray.size)
                        System.arraycopy(startArray, 0, mergedArray, 0, startArray.size)
                        System.arraycopy(endArray, 0, mergedArray, startArray.size, endArray.size)
                        // Concatenate, sort, then drop repeats. After sorting, equal values sit
                        // side by side, so one pass comparing each value with the last kept value
                        // is enough. Example: [0, 0.5, 1] and [0, 1] become [0, 0, 0.5, 1, 1]
                        // after sorting and [0, 0.5, 1] after the pass, with writeIndex 3.
                        Arrays.sort(mergedArray)
                        // NaN starts the comparison because NaN is unequal to every float, so the
                        // first element is always kept. For the same reason, NaN entries in the
                        // input are never merged with each other.
                        var lastValue = Float.NaN
                        var writeIndex = 0
                        for (readIndex in mergedArray.indices) {
                            val currentValue = mergedArray[readIndex]
                            if (currentValue != lastValue) {
                                mergedArray[writeIndex] = currentValue
                                writeIndex++
                                lastValue = mergedArray[readIndex]
                            }
                        }
                        val trimmedArray = Arrays.copyOfRange(mergedArray, 0, writeIndex)
                        // Both progressions are rebuilt through their own b from the one trimmed
                        // array, so afterwards they share the same positions.
                        val newStartProgression = startProgression.b(trimmedArray)
                        val newEndProgression = endProgression.b(trimmedArray)
                        stop = w7.a_2(newStartProgression, newEndProgression)
                    }
                }
                originalStops[i] = stop
            }
            return q7.a_2(1, originalStops)
        }

        @JvmStatic
        fun createSmoothSegments(
            model: u7.a_2,
            params: j7.a_2,
        ): q7.a_2 {
            val stops = t7.p_2.a(model, params, 1f, t7.f.d, false)
            return q7.a_2(
                2,
                stops
            )
        }

        @JvmStatic
        fun createCubicSegments(
            model: u7.b_2,
            params: j7.a_2,
        ): q7.a_2 {
            // The only creator here that passes true as the last argument, paired with the
            // v7.h_2.c() factor.
            val stops = t7.p_2.a(model, params, v7.h_2.c(), t7.f.f, true)
            return q7.a_2(
                3,
                stops
            )
        }

        /**
         * Builds the path filesDir/datastore/<name>.preferences_pb under the application context,
         * so the result is the same whichever context is passed. Example: the name settings yields
         * datastore/settings.preferences_pb.
         */
        @JvmStatic
        fun getPreferencesDataStoreFile(context: Context, name: String): File {
            val fileName = name + ".preferences_pb"
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        // Locates the emoji metadata table inside an OpenType font buffer.
        @Throws(IOException::class)
        @JvmStatic
        fun readFontMetadata(buffer: MappedByteBuffer): r4.b_2 {
            // Works on a duplicate so the caller's buffer position is left untouched. Big-endian
            // is set explicitly because the OpenType header and table records are big-endian.
            val data: ByteBuffer = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte version at the start of the font header to reach the table count.
            data.position(data.position() + 4)
            // Masking with 0xffff reads the count as unsigned; a font with more than 100 tables is
            // treated as unreadable.
            val tableCount: Int = data.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips the three 16-bit search fields that follow the count, landing on the first
            // table record.
            data.position(data.position() + 6)
            var metaOffset = -1L
            var i2: Int = 0
            while (i2 < tableCount) {
                // Each record is 16 bytes: tag, checksum (skipped), offset, and length (skipped).
                // The offset is read as unsigned into a Long.
                val tag: Int = data.int
                data.position(data.position() + 4)
                val offset: Long = data.int.toLong() and 0xffffffffL
                data.position(data.position() + 4)
                // The scan stops at the first matching record. If none matches, metaOffset stays
                // -1 and the method throws below.
                if (TAG_meta == tag) {
                    metaOffset = offset
                    break
                }
                i2++
            }
            if (metaOffset != -1L) {
                // Moves to the found table by adding the distance from the current position, which
                // lands exactly on metaOffset.
                data.position(data.position() + (metaOffset - data.position()).toInt())
                // Skips the 12 bytes that precede the data-map count in that table.
                data.position(data.position() + 12)
                val mapCount: Long = data.int.toLong() and 0xffffffffL
                var i3 = 0
                // Each data map holds a tag, an offset relative to the table start, and a length,
                // which is read and discarded.
                while (i3 < mapCount) {
                    val tag: Int = data.int
                    val offset: Long = data.int.toLong() and 0xffffffffL
                    data.int
                    // Either of two tags is accepted, and the first data map carrying one of them
                    // is used.
                    if (1164798569 == tag || 1701669481 == tag) {
                        data.position((offset + metaOffset).toInt())
                        val metadata = r4.b_2()
                        // The embedded block is read little-endian from here on. The buffer, with
                        // its order now switched, is kept in metadata.d for later reads.
                        data.order(ByteOrder.LITTLE_ENDIAN)
                        // The first int of the block is the distance to the root table.
                        // Subtracting the int stored at that table from the table's position gives
                        // b, and the short stored at b goes into metadata.c. Example: a block at
                        // 1000 with root offset 12 puts a at 1012, and a stored 8 there puts b at
                        // 1004.
                        val rootOffset: Int = data.getInt(data.position())
                        val tablePosition: Int = data.position() + rootOffset
                        metadata.d = data
                        metadata.a = tablePosition
                        val vtablePosition = tablePosition - data.getInt(tablePosition)
                        metadata.b = vtablePosition
                        metadata.c = (metadata.d as ByteBuffer).getShort(vtablePosition)
                        return metadata
                    }
                    i3++
                }
            }
            // Reached when no table record matches, when the table has no data map with an
            // accepted tag, or when either count is zero.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Fixed-size read: the field must declare exactly 4 bytes or enforceFixedSize throws. Any
         * non-zero int reads as true.
         */
        @JvmStatic
        fun readBoolean(position: Int, inBuf: Parcel): Boolean {
            enforceFixedSize(inBuf, position, 4)
            return inBuf.readInt() != 0
        }

        /**
         * Nullable variant: size 0 gives null and any size other than 4 throws. No repositioning
         * is needed because exactly the declared 4 bytes are read.
         */
        @JvmStatic
        fun readBooleanObject(position: Int, inBuf: Parcel): Boolean? {
            val size = extractFieldSize(position, inBuf)
            if (size == 0) {
                return null
            }
            validateParcelSize(inBuf, size, 4)
            return inBuf.readInt() != 0
        }


        /**
         * Like readBooleanObject, but the size must be 8 and a double is read.
         */
        @JvmStatic
        fun readDoubleObject(position: Int, inBuf: Parcel): Double? {
            val size = extractFieldSize(position, inBuf)
            if (size == 0) {
                return null
            }
            validateParcelSize(inBuf, size, 8)
            return inBuf.readDouble()
        }

        /**
         * The packed color is wrapped in a SolidColor brush before being passed, with width, to
         * w.m_2.
         */
        @JvmStatic
        fun createBorderStroke(width: Float, color: Long) = w.m_2(width, SolidColor(color))

        /**
         * Same size-skip pattern as readStringArrayList, here reading a binder object.
         */
        @JvmStatic
        fun readStrongBinder(position: Int, inBuf: Parcel): IBinder? {
            val size = extractFieldSize(position, inBuf)
            val currentPos = inBuf.dataPosition()
            if (size == 0) {
                return null
            }
            val result = inBuf.readStrongBinder()
            inBuf.setDataPosition(currentPos + size)
            return result
        }

        @JvmStatic
        fun unitSize(): d3.c_2 {
            return d3.c_2(1f, 1f)
        }

        /**
         * Requires a declared size of exactly 4 before reading the int.
         */
        @JvmStatic
        fun readInt(position: Int, inBuf: Parcel): Int {
            enforceFixedSize(inBuf, position, 4)
            return inBuf.readInt()
        }

        /**
         * Picks the first non-null q6.j from a fixed order of handler sources, each called with
         * handler. For an e7.m_2 cause the order is n, then t.j, then m, then t.i; for any other
         * cause it is only m, then t.i. If all of them return null, the result still carries null
         * together with handler and cause.
         */
        @JvmStatic
        fun resolveFallback(
            handler: e7.g_2,
            cause: Throwable,
        ): e7.c_2 {
            val handlers: q6.j? = if (cause is e7.m_2) {
                val onStart = handler.n
                val onFalse = handler.t
                // The as q6.j? casts accept null, but a non-null value of another type throws
                // ClassCastException instead of being skipped.
                onStart.invoke(handler) as q6.j? ?:
                onFalse.j.invoke(handler) as q6.j? ?:
                handler.m.invoke(handler) as q6.j? ?:
                onFalse.i.invoke(handler) as q6.j?
            } else {
                handler.m.invoke(handler) as q6.j? ?: handler.t.i.invoke(handler) as q6.j?
            }
            return e7.c_2(
                handlers, handler, cause
            )
        }

        /**
         * Nullable Int: size 0 gives null; otherwise the size must be exactly 4.
         */
        @JvmStatic
        fun readIntegerObject(position: Int, inBuf: Parcel): Int? {
            val size = extractFieldSize(position, inBuf)
            if (size == 0) {
                return null
            }
            validateParcelSize(inBuf, size, 4)
            return inBuf.readInt()
        }

        @JvmStatic
        fun combineLoaders(vararg loaders: v2.k_2): v2.p_2 {
            return v2.p_2(bi.l_2.o0(loaders))
        }

        /**
         * Requires a declared size of exactly 8 before reading the long.
         */
        @JvmStatic
        fun readLong(position: Int, inBuf: Parcel): Long {
            enforceFixedSize(inBuf, position, 8)
            return inBuf.readLong()
        }

        /**
         * itemCount and pinnedItemList carry bit groups, one per argument. The code fills empty
         * groups by asking veto, then uses the groups to decide which cached objects must be
         * rebuilt.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun renderLazyItems(
            itemCount: Int,
            pinnedItemList: Int,
            flingBehavior: b0.g_2,
            itemContentFactory: PaddingValues,
            density: c0.a0_2,
            consumeScrollDelta: i1.e_2,
            animationScope: Modifier,
            prefetchState: Function1<*, *>,
            veto: w0.n_2,
            itemProviderLambda: y.j0_2,
            isVertical: Boolean
        ) {
            veto.U(620764179)
            // A group the caller left at zero is filled from veto's answer: the higher code when
            // the check returns true, the lower code when it returns false. A non-zero group is
            // kept. Example: itemCount 0 with veto.g(animationScope) true gives dirty 4.
            var dirty: Int = if ((itemCount and 6) == 0) {
                (if (veto.g(animationScope)) 4 else 2) or itemCount
            } else {
                itemCount
            }
            if ((itemCount and 0x30) == 0) {
                dirty = dirty or (if (veto.g(density)) 32 else 16)
            }
            if ((itemCount and 0x180) == 0) {
                dirty = dirty or (if (veto.g(itemContentFactory)) 256 else 128)
            }
            if ((itemCount and 0xc00) == 0) {
                dirty = dirty or (if (veto.h(false)) 2048 else 1024)
            }
            if ((itemCount and 0x6000) == 0) {
                dirty = dirty or (if (veto.h(true)) 16384 else 8192)
            }
            if ((itemCount and 0x30000) == 0) {
                dirty = dirty or (if (veto.g(itemProviderLambda)) 131072 else 65536)
            }
            var dirtyFlags = (if ((itemCount and 0x180000) == 0) {
                dirty or (if (veto.h(isVertical)) 1048576 else 524288)
            } else {
                dirty
            }) or 0xc00000
            if ((itemCount and 0x6000000) == 0) {
                dirtyFlags = dirtyFlags or (if (veto.g(consumeScrollDelta)) 67108864 else 33554432)
            }
            if ((itemCount and 0x30000000) == 0) {
                dirtyFlags = dirtyFlags or (if (veto.g(flingBehavior)) 536870912 else 268435456)
            }
            // pinnedItemList is treated the same way; 0x36 sets its two lowest groups outright.
            val extraFlags = pinnedItemList or 0x36
            val extraDirty = if ((pinnedItemList and 0x180) == 0) {
                extraFlags or (if (veto.i(prefetchState)) 256 else 128)
            } else {
                extraFlags
            }
            // The mask picks bit 0 plus the lower bit of each group. The test passes only when bit
            // 0 is clear and every group has its lower bit set, which the false answers produce.
            // If veto.x() then also returns true, only veto.N() is called and all rebuilding is
            // skipped.
            if ((dirtyFlags and 0x12492493) == 306783378 && (extraDirty and 0x93) == 146 && veto.x()) {
                veto.N()
            } else {
                // stateFlags moves the density group down to the 0xe slot; later checks combine it
                // with other groups shifted into the 0x70 slot.
                val stateFlags = (dirtyFlags shr 3) and 0xe
                val contentFlags = stateFlags or ((extraDirty shr 3) and 0x70)
                val latestContent = w0.b_2.v(prefetchState, veto)
                // This decision is used for every cache below. A group value of 4, its true code,
                // means changed, and 2 means unchanged. Only 0 asks veto again. Example: 0 xor 6 =
                // 6 > 4 triggers the call, while 2 xor 6 = 4 does not.
                val providerInvalid = ((((contentFlags and 0xe) xor 6) > 4 && veto.g(density))
                        || (contentFlags and 6) == 4)
                // Each veto.H() result is compared with the w0.k_2.a sentinel; on a miss or a
                // change, the object is rebuilt and handed to veto.d0. The reads come in a fixed
                // order (provider, semantics, scope, policy, beyond), and each is cast back to the
                // type stored at that step.
                var cachedProvider = veto.H()
                val empty = w0.k_2.a
                if (providerInvalid || cachedProvider == empty) {
                    val layoutInfo = c0.c_2()
                    // Both layoutInfo fields start at Int.MAX_VALUE.
                    layoutInfo.a = w0.z0_2(Int.MAX_VALUE)
                    layoutInfo.b = w0.z0_2(Int.MAX_VALUE)
                    val stateClass = w0.h2_2::class.java
                    val policy = w0.q0.d
                    val intervalState = w0.b_2.p(c0.l_2(latestContent, 0), policy)
                    val providerState = w0.b_2.p(c0.m_2(intervalState, density, layoutInfo, 0), policy)
                    cachedProvider = c0.k_2(0, 0, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    veto.d0(cachedProvider)
                }
                val itemProvider = cachedProvider as vi.g_2<*>
                val semanticFlags = stateFlags or ((dirtyFlags shr 9) and 0x70)
                val stateInvalid = ((((semanticFlags and 0xe) xor 6) > 4 && veto.g(density))
                        || (semanticFlags and 6) == 4)
                // Kotlin's or on Booleans evaluates both sides, so stateInvalid is always
                // included, while the && and || inside each part still short-circuit their own
                // veto calls.
                val semanticInvalid = (((((semanticFlags and 0x70) xor 0x30) > 32 && veto.h(true))
                        || (semanticFlags and 0x30) == 32) or stateInvalid)
                var cachedSemantics = veto.H()
                if (semanticInvalid || cachedSemantics == empty) {
                    cachedSemantics = c0.d_2(density)
                    veto.d0(cachedSemantics)
                }
                val semanticState = cachedSemantics as e0.u0_2
                var cachedScope = veto.H()
                // The scope has no change condition: it is created once, wrapped in w0.w_2, and
                // reused on every later pass.
                if (cachedScope == empty) {
                    val newScope = w0.b_2.m(veto)
                    val wrapper = w0.w_2(newScope)
                    veto.d0(wrapper)
                    cachedScope = wrapper
                }
                val coroutineScope = (cachedScope as w0.w_2).a
                val graphicsContext = veto.k(i2.m1_2.e) as p1.c0_2
                // localFlagOff is the negation of the Boolean read from i2.m1_2.t.
                val localFlagOff = !(veto.k(i2.m1_2.t) as Boolean)
                val arrangementFlags = dirtyFlags and 0x1c00
                val shifted = dirtyFlags shr 6
                val extraShifted = extraDirty shl 21
                // Repacks groups from dirtyFlags and the shifted extraDirty into one Int, so the
                // policy checks below can address each argument with a fixed mask.
                val measureFlags = ((dirtyFlags and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000)
                        or (extraShifted and 0x1c00000) or (extraShifted and 0xe000000) or (dirtyFlags and 0x70000000))
                val stateChanged = ((((measureFlags and 0x70) xor 0x30) > 32 && veto.g(density))
                        || (measureFlags and 0x30) == 32)
                val inputsChanged = (
                    ((((measureFlags and 0x380) xor 0x180) > 256 && veto.g(itemContentFactory))
                            || (measureFlags and 0x180) == 256) or stateChanged or
                    ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && veto.h(false))
                            || (measureFlags and 0xc00) == 2048) or
                    ((((measureFlags and 0xe000) xor 0x6000) > 16384 && veto.h(true))
                            || (measureFlags and 0x6000) == 16384) or
                    ((((measureFlags and 0x380000) xor 0x180000) > 1048576 && veto.g(consumeScrollDelta))
                            || (measureFlags and 0x180000) == 1048576)
                )
                val policyChanged = (
                    ((((measureFlags and 0x1c00000) xor 0xc00000) > 8388608) && veto.g(null)) or inputsChanged or
                    ((((measureFlags and 0xe000000) xor 0x6000000) > 67108864) && veto.g(null)) or
                    ((((measureFlags and 0x70000000) xor 0x30000000) > 536870912 && veto.g(flingBehavior))
                            || (measureFlags and 0x30000000) == 536870912) or
                    veto.g(graphicsContext) or veto.h(localFlagOff)
                )
                var cachedPolicy = veto.H()
                if (policyChanged || cachedPolicy == empty) {
                    cachedPolicy = c0.p_2(
                        density, itemContentFactory, itemProvider, flingBehavior, localFlagOff,
                        coroutineScope, graphicsContext, consumeScrollDelta
                    )
                    veto.d0(cachedPolicy)
                }
                val measurePolicy = cachedPolicy as Function2<Any?, Any?, Any?>
                // Appends density.k and then density.l to animationScope before the semantics are
                // added.
                val layoutModifier = animationScope.j(density.k).j(density.l)
                // The orientation is always Vertical here; isVertical is passed on separately.
                val orientation = y.l0_2.Vertical
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    layoutModifier, itemProvider, semanticState, orientation, isVertical
                )
                // beyondFlags combines the density group with the group from dirtyFlags shr 18.
                // Its second part has no exact-code branch and only calls veto.e(0) when that
                // group is zero.
                val beyondFlags = stateFlags or ((dirtyFlags shr 18) and 0x70)
                val beyondChanged = (
                    ((((beyondFlags and 0xe) xor 6) > 4 && veto.g(density)) || (beyondFlags and 6) == 4) or
                    (((beyondFlags and 0x70) xor 0x30) > 32 && veto.e(0))
                )
                var cachedBeyond = veto.H()
                if (beyondChanged || cachedBeyond == empty) {
                    cachedBeyond = c0.e_2(density)
                    veto.d0(cachedBeyond)
                }
                e0.b0_2.a(
                    itemProvider,
                    h.a_2.J(
                        e0.b0_2.m(
                            semanticsModifier, cachedBeyond as c0.e_2, density.n, veto.k(i2.m1_2.l) as d3.k_2,
                            orientation, isVertical, veto, (dirtyFlags and 0x380000) or (0x200 or arrangementFlags)
                        ).j(density.m.k),
                        density, orientation, isVertical, itemProviderLambda, density.f_2, null, veto, 64
                    ),
                    density.o,
                    measurePolicy,
                    veto,
                    0
                )
            }
            // Runs on both the skip path and the rebuild path: when veto.r() returns a non-null
            // object, its d is set to a c0.b_2 holding every argument and both flag values.
            val restartScope = veto.r()
            if (restartScope != null) {
                restartScope.d = c0.b_2(
                    animationScope, density, itemContentFactory, itemProviderLambda, isVertical,
                    consumeScrollDelta, flingBehavior, prefetchState, itemCount, pinnedItemList
                )
            }
        }

        @JvmStatic
        fun readLongObject(position: Int, inBuf: Parcel): Long? {
            // Nullable Long: size 0 gives null; otherwise the size must be exactly 8.
            val size = extractFieldSize(position, inBuf)
            if (size == 0) {
                return null
            }
            validateParcelSize(inBuf, size, 8)
            return inBuf.readLong()

        }


        /**
         * The high 16 bits of position hold the size unless they are all ones, in which case the
         * real size follows as a separate int and 4 more bytes are consumed. Example: 0x00080003
         * gives 8 with no read, while 0xFFFF0003 reads the next int. toChar().code keeps 16
         * unsigned bits, so 0x80000003 gives 32768, not a negative value.
         */
        @JvmStatic
        fun extractFieldSize(position: Int, inBuf: Parcel): Int {
            return if ((position and -0x10000) != -0x10000) {
                (position shr 16).toChar().code
            } else {
                inBuf.readInt()
            }
        }

        /**
         * Moves past the field by its declared size without reading it. If the size is stored as a
         * separate int, that int is consumed first.
         */
        @Suppress("UNCHECKED_CAST")

        @JvmStatic
        fun skipUnknownField(position: Int, inBuf: Parcel) {
            val size = extractFieldSize(position, inBuf)
            inBuf.setDataPosition(inBuf.dataPosition() + size)
        }


        @JvmStatic
        fun toStateIndex(newState: Int): Int {
            // i5.g_2.k is called on newState with the label state before the mapping. The when is
            // applied to v.h_2.d(newState), returns 0 to 5 unchanged, and throws a7.h_2 for
            // anything else.
            i5.g_2.k(newState, "state")
            return when (v.h_2.d(newState)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw a7.h_2()
            }
        }


        @JvmStatic
        fun getStringResource(id: Int, composer: w0.n_2): String {
            // The LocalConfiguration value is read and discarded; the string itself comes from the
            // resources of the Context held in LocalContext.
            composer.k(LocalConfiguration)
            return (composer.k(LocalContext) as Context).resources.getString(id)
        }


        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int {
            // The first int is the header: its low 16 bits must match the expected id, and its
            // high bits give the size, read as in extractFieldSize.
            val header = parcel.readInt()
            val size = extractFieldSize(header, parcel)
            // Taken after the size, so start points at the first field whichever size form was
            // used.
            val start = parcel.dataPosition()
            // toChar() keeps only the low 16 bits, so the size bits do not affect this comparison.
            if (header.toChar() != 0x4F45.toChar()) {
                val hexString = Integer.toHexString(header)
                throw a9.b_2("Expected object header. Got 0x$hexString", parcel)
            } else {
                val end = start + size
                // end < start catches Int overflow from a huge size, and end beyond dataSize
                // catches a size larger than the parcel. Example: start 100, size 40 and dataSize
                // 120 give end 140, which throws.
                if (end < start || end > parcel.dataSize()) {
                    throw a9.b_2(
                        i5.g_2.e(
                            "Size read is invalid start=",
                            start,
                            end,
                            " end="
                        ),
                        parcel
                    )
                }
                // Callers read fields until the position reaches this end, then pass it to
                // enforceParcelEnd.
                return end
            }
        }


        // Walks the semantics tree and reports every visible node that can still scroll.
        @JvmStatic
        fun collectSemanticsNodes(
            root: o2.l_2,
            depth: Int,
            consumer: n2.h_2
        ) {
            // An explicit stack, starting with room for 16 entries, replaces recursion into every
            // child; recursion happens only below reported nodes.
            val stack = y0.e_2(arrayOfNulls<o2.l_2>(16))
            var children = root.g(false, false)
            outer@ while (true) {
                // Appends the current children to the stack. The inner loop takes the node at
                // index stack.c - 1 next, so later children are visited first.
                stack.c(stack.c, children)
                while (stack.l()) {
                    val next = stack.n(stack.c - 1) as o2.l_2
                    val isVisible = i2.p0.x(next)
                    val config = next.d
                    val properties = config.a
                    // A node is considered only if i2.p0.x(next) is true and its properties lack
                    // o2.o_2.i. A node that fails is dropped together with its subtree.
                    if (isVisible && !properties.containsKey(o2.o_2.i)) {
                        val coordinator = next.c()
                            ?: ri.a_2.E0("Expected semantics node to have a coordinator.")
                        val bounds = xa.b_2.d0(f2.y0_2.e(coordinator))
                        // Bounds with zero width or height are skipped, subtree included.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            // A node is reported only if it has the o2.h_2.e action and an
                            // o2.o_2.p range whose b function returns more than 0.
                            val scrollAction = config.a[o2.h_2.e] as Function2<*, *, *>?
                            val scrollRange = properties[o2.o_2.p] as o2.g_2?
                            if (scrollAction != null && scrollRange != null &&
                                ((scrollRange.b as Function0<*>).invoke() as Number).toFloat() > 0.0f
                            ) {
                                // depth counts reported ancestors, not tree levels: a root at 0
                                // gives a reported child depth 1, and a reported node inside that
                                // child gets depth 2.
                                val nextDepth = depth + 1
                                consumer.invoke(n2.j(next, nextDepth, bounds, coordinator))
                                // The reported node's subtree is walked by recursion at the new
                                // depth. continue then skips pushing its children here, so they
                                // are not visited twice.
                                collectSemanticsNodes(next, nextDepth, consumer)
                                continue
                            }
                            // Otherwise the node's children are pushed by jumping back to the
                            // outer loop, which appends them and resumes taking nodes.
                            children = next.g(false, false)
                            continue@outer
                        }
                    }
                }
                // Reached once the inner loop finds nothing left to take.
                return
            }
        }

        /**
         * Worked traces with min 10 and max 50: not reversed, offset 30 gives 20, offset 5 gives 5
         * and offset 60 gives 50. Reversed, offset 20 (below max - min = 40) comes back as 20 and
         * offset 45 gives 35. When min >= max, the result is 0 if reversed and max - min
         * otherwise.
         */
        @JvmStatic
        fun clampScrollDelta(offset: Int, min: Int, max: Int, isReversed: Boolean): Int {
            if (min >= max) {
                return if (isReversed) 0 else max - min
            }
            if (if (!isReversed) min <= offset else max - min > offset) {
                if (!isReversed) {
                    return offset - min
                }
            } else {
                if (if (isReversed) min > offset else max - min <= offset) {
                    return if (!isReversed) 0 else max - min
                }
                if (isReversed) {
                    return offset - min
                }
            }
            return offset
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun bundleOf(vararg pairs: ai.j<*, *>): Bundle {
            // The capacity is the pair count. Each key must be a String, or the cast throws
            // ClassCastException.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.a as String
                val value = pair.b
                // The branch order matters. Bundle and other Parcelables match before
                // Serializable, primitive arrays before Array<*>, and Array<*> before
                // Serializable, since Java arrays are also Serializable.
                when (value) {
                    // A null value is stored with putString, so the key is present with a null
                    // value.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are routed by their runtime component type, not by their
                        // elements, and String is tested before CharSequence so a String array
                        // keeps its exact type. Example: arrayOf(1, 2) has component type Integer,
                        // which is Serializable, so it goes to putSerializable.
                        val componentType = value.javaClass.componentType!!
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $canonicalName for key \"$key\""
                                )
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // Any other type fails, with its canonical name in the message.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun readContentUriTriggers(bytes: ByteArray): LinkedHashSet<c6.c_2> {
            // An empty input returns an empty set at once, without creating an object stream.
            val triggers = LinkedHashSet<c6.c_2>()
            if (bytes.isEmpty()) {
                return triggers
            }
            val stream = ByteArrayInputStream(bytes)
            stream.use {
                try {
                    // Expected layout: an int count, then for each trigger a URI as a UTF string
                    // followed by a boolean. The LinkedHashSet keeps the triggers in the order
                    // read.
                    ObjectInputStream(stream).use { objectStream ->
                        val count = objectStream.readInt()
                        for (i in 0 until count) {
                            val uri = Uri.parse(objectStream.readUTF())
                            val triggerForDescendants = objectStream.readBoolean()
                            triggers.add(c6.c_2(triggerForDescendants, uri))
                        }
                    }
                } catch (e: IOException) {
                    // An IOException, including a bad stream header from the ObjectInputStream
                    // constructor, is printed and swallowed, so triggers read before the failure
                    // are still returned.
                    e.printStackTrace()
                }
            }
            return triggers
        }

        @Synchronized
        @JvmStatic
        fun getDynamiteClassLoader(): ClassLoader? {
            // Work happens only while the cache is null. A null result leaves it null, so each
            // later call tries again.
            if (dynamiteClassLoader == null) {
                var thread: Thread? = dynamiteThread
                var loader: ClassLoader? = null
                if (thread == null) {
                    // Searches the main thread's group for a child group named dynamiteLoader,
                    // creating it if missing. Then it searches that group for a thread named
                    // GmsDynamite, creating and starting one if missing.
                    val mainGroup: ThreadGroup? = Looper.getMainLooper().thread.threadGroup
                    if (mainGroup != null) {
                        synchronized(Void::class.java) {
                            try {
                                val count: Int = mainGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(count)
                                mainGroup.enumerate(groups)
                                var loaderGroup: ThreadGroup? = null
                                for (i in 0 until count) {
                                    if ("dynamiteLoader" == groups[i]!!.name) {
                                        loaderGroup = groups[i]
                                        break
                                    }
                                }
                                if (loaderGroup == null) {
                                    loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                                }
                                val size = loaderGroup.activeCount()
                                val threads = arrayOfNulls<Thread>(size)
                                loaderGroup.enumerate(threads)
                                for (i in 0 until size) {
                                    if ("GmsDynamite" == threads[i]!!.name) {
                                        thread = threads[i]
                                        break
                                    }
                                }
                                if (thread == null) {
                                    val created = k9.f(loaderGroup, "GmsDynamite")
                                    thread = created
                                    // The new thread's context class loader is cleared before
                                    // start. Unless something sets it later, the read below
                                    // returns null, and the next call tries again while reusing
                                    // dynamiteThread.
                                    created.contextClassLoader = null
                                    created.start()
                                }
                            } catch (e: SecurityException) {
                                Log.w(
                                    "DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup "
                                            + e.message
                                )
                            }
                        }
                    }
                    // Stored even when null, in which case the next call searches again.
                    dynamiteThread = thread
                }
                val lockThread = thread
                if (lockThread != null) {
                    // The loader is read while holding the thread's own monitor. A
                    // SecurityException is logged and leaves loader null.
                    synchronized(lockThread) {
                        try {
                            loader = dynamiteThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w(
                                "DynamiteLoaderV2CL",
                                "Failed to get thread context classloader " + e.message
                            )
                        }
                    }
                }
                dynamiteClassLoader = loader
            }
            return dynamiteClassLoader
        }

        // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            // The caller's own process id and uid, used for both the permission check and the
            // app-op check.
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // A failed runtime permission check ends here with -1; the app op is consulted only
            // when the permission is held.
            if (context.checkPermission(permission, myPid, myUid) == -1) {
                return -1
            }
            // A permission that has no app op counts as granted.
            val op = AppOpsManager.permissionToOp(permission) ?: return 0
            // Without a package name, the first package registered for the uid is used; a uid with
            // no packages is treated as denied.
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                if (packagesForUid == null || packagesForUid.isEmpty()) {
                    return -1
                }
                packageName = packagesForUid[0]
            }
            val currentUid = android.os.Process.myUid()
            val ownPackageName = context.packageName
            val mode: Int
            // currentUid comes from the same process as myUid, so this branch turns on the package
            // name. A package found by the fallback lookup does not equal the null context
            // package, so that case takes the noteProxyOpNoThrow path.
            if (currentUid == myUid && Objects.equals(ownPackageName, packageName)) {
                // On API 29 and newer, the op is checked for the calling uid and, if allowed,
                // again for this uid with the package from r3.d_2.a. A missing AppOpsManager
                // yields 1, which counts as denied.
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOps = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    var result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, packageName)
                    if (result == 0) {
                        val opPackageName = r3.d_2.a(context)
                        result = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackageName) else 1
                    }
                    mode = result
                } else {
                    mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                }
            } else {
                mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
            }
            // Any mode other than 0, the allowed mode, returns -2.
            return if (mode != 0) -2 else 0
        }

        /**
         * The message shows the actual size in decimal and again in hex.
         */
        @JvmStatic
        fun validateParcelSize(inBuf: Parcel, size: Int, expectedSize: Int) {
            if (size != expectedSize) {
                val expectedSizeStr = Integer.toHexString(size)
                throw a9.b_2(
                    "Expected size $expectedSize got $size (0x$expectedSizeStr)", inBuf
                )
            }
        }

        /**
         * The payload is a byte array holding the unscaled value as big-endian two's complement,
         * followed by the scale as an int. Example: bytes 0x04 0xD2 are 1234, and scale 2 makes
         * 12.34.
         */
        @JvmStatic
        fun readBigDecimal(position: Int, inBuf: Parcel): BigDecimal? {
            val size = extractFieldSize(position, inBuf)
            val currentPos = inBuf.dataPosition()
            if (size == 0) {
                return null
            }
            val unscaledArray = inBuf.createByteArray()
            val scale = inBuf.readInt()
            val unscaled = BigInteger(unscaledArray)
            val result = BigDecimal(unscaled, scale)
            // Repositioning to start + size also covers any padding after the scale int.
            inBuf.setDataPosition(currentPos + size)
            return result
        }

        /**
         * Used by readBoolean, readInt and readLong. It extracts the size itself, so it must be
         * called while the parcel sits at the field's size data.
         */
        @JvmStatic
        fun enforceFixedSize(inBuf: Parcel, position: Int, size: Int) {
            val allowedSize: Int = extractFieldSize(position, inBuf)
            if (allowedSize != size) {
                val hexString = Integer.toHexString(allowedSize)
                throw a9.b_2(
                    "Expected size " + size + " got " + allowedSize + " (0x" + hexString + ")",
                    inBuf
                )
            }
        }

        /**
         * Same size-skip pattern; a zero size yields null rather than an empty Bundle.
         */
        @JvmStatic
        fun readBundle(position: Int, inBuf: Parcel): Bundle? {
            val size = extractFieldSize(position, inBuf)
            val currentPos = inBuf.dataPosition()
            if (size == 0) {
                return null
            }
            val result = inBuf.readBundle()
            inBuf.setDataPosition(currentPos + size)
            return result
        }

        /**
         * Same size-skip pattern as readStringArrayList; size 0 gives null rather than an empty
         * array.
         */
        @JvmStatic
        fun readByteArray(position: Int, inBuf: Parcel): ByteArray? {
            val size = extractFieldSize(position, inBuf)
            val currentPos = inBuf.dataPosition()
            if (size == 0) {
                return null
            }
            val result = inBuf.createByteArray()
            inBuf.setDataPosition(currentPos + size)
            return result
        }

        /**
         * Same size-skip pattern, reading an IntArray.
         */
        @JvmStatic
        fun readIntArray(position: Int, inBuf: Parcel): IntArray? {
            val size = extractFieldSize(position, inBuf)
            val currentPos = inBuf.dataPosition()
            if (size == 0) {
                return null
            }
            val result = inBuf.createIntArray()
            inBuf.setDataPosition(currentPos + size)
            return result
        }

        /**
         * The creator reads from the parcel directly. Whatever it consumes, the position is
         * afterwards set to start + size.
         */
        @JvmStatic
        fun readParcelable(parcel: Parcel, position: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val size = extractFieldSize(position, parcel)
            val currentPos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = creator.createFromParcel(parcel) as Parcelable
            parcel.setDataPosition(currentPos + size)
            return result
        }

        /**
         * Size 0 gives null; otherwise the string read is returned and the position moves to the
         * end of the field.
         */
        @JvmStatic
        fun readString(position: Int, inBuf: Parcel): String? {
            val size = extractFieldSize(position, inBuf)
            val currentPos = inBuf.dataPosition()
            if (size == 0) {
                return null
            }
            val result = inBuf.readString()
            inBuf.setDataPosition(currentPos + size)
            return result
        }

        @JvmStatic
        fun readStringArray(position: Int, inBuf: Parcel): Array<String?>? {
            val size = extractFieldSize(position, inBuf)
            val currentPos = inBuf.dataPosition()
            if (size == 0) {
                return null
            }
            val result = inBuf.createStringArray()
            inBuf.setDataPosition(currentPos + size)
            return result
        }
    }

    @Throws(androidx.datastore.preferences.protobuf.a0_2::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(input: String, output: ByteArray, offset: Int, length: Int): Int

    abstract fun writeValue(value: com.google.protobuf.l_2)

    abstract fun writeDouble(value: Double)

    abstract fun writeNull()

    abstract fun writeLong(value: Long)

    abstract fun writeString(value: String)
}
