package app.flow

import functions.ActionCallback
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback; every call returns DefaultEntry.
 */
object ConstantSupplier : Lambda<Any?>(0), ActionCallback {
    override fun invoke(): Any? = DefaultEntry
}
