// Stand-in for Cloud Firestore's FieldValue (see FirebaseFirestore.kt): the write-time transforms.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

abstract class FieldValue internal constructor() {

    internal abstract fun applyTo(previous: Any?): Any?

    private class Increment(private val operand: Number) : FieldValue() {
        override fun applyTo(previous: Any?): Any? = when {
            previous is Long && operand is Long -> previous + operand
            previous is Number -> previous.toDouble() + operand.toDouble()
            else -> operand
        }
    }

    private object ServerTimestamp : FieldValue() {
        /**
         * Uses the device clock when the write is applied, unlike Firestore, which fills in the
         * server's time when the write reaches the backend.
         */
        override fun applyTo(previous: Any?): Any? = Timestamp.now()
    }

    private class ArrayUnion(private val elements: List<Any?>) : FieldValue() {
        override fun applyTo(previous: Any?): Any? {
            val result = (previous as? List<*>)?.toMutableList() ?: ArrayList()
            for (element in elements) if (result.none { valuesEqual(it, element) }) result += element
            return result
        }
    }

    private class ArrayRemove(private val elements: List<Any?>) : FieldValue() {
        override fun applyTo(previous: Any?): Any? =
            (previous as? List<*>).orEmpty().filterTo(ArrayList()) { item -> elements.none { valuesEqual(it, item) } }
    }

    companion object {
        @JvmStatic
        fun increment(l: Long): FieldValue = Increment(l)

        @JvmStatic
        fun increment(l: Double): FieldValue = Increment(l)

        @JvmStatic
        fun serverTimestamp(): FieldValue = ServerTimestamp

        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.map(::normalize))

        @JvmStatic
        fun arrayRemove(vararg elements: Any?): FieldValue = ArrayRemove(elements.map(::normalize))
    }
}
