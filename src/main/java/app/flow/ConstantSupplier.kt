/*
 * A zero-argument function object whose invoke returns DefaultEntry.
 */
package app.flow

import kotlin.jvm.internal.Lambda

object ConstantSupplier : Lambda<Any?>(0), () -> Unit {
    override fun invoke(): Any? = DefaultEntry
}
