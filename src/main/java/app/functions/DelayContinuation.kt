/*
 * Continuation for delay: each resume stores the incoming result, marks label, and calls delay
 * again with zero time, no block and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class DelayContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var ref: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing with Int.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        this.label = label or (Int.MIN_VALUE)
        return delay(
            timeMillis = 0,
            block = null,
            continuation = this
        )
    }
}
