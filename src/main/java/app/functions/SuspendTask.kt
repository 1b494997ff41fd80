/*
 * A two-argument suspend lambda whose behaviour is chosen by state. invoke calls create to get a
 * fresh copy, then runs that copy's invokeSuspend at once with a successful Unit result. State 5
 * shows the text held in a MutableState through a Context. State 6 runs an OkHttp request
 * synchronously on FactoryService's client. State 7 calls a function only when a MutableState flag
 * is false, and every other state returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.functions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.firebase.FactoryService
import app.ui.controls.showMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

/**
 * state picks the branch in create, invoke and invokeSuspend. argument is carried unchanged into
 * every copy.
 */
internal class SuspendTask(
    val state: Int,
    val argument: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * For states 0–4, create sets this from its value. For states 5 and up, it is copied from the
     * task create is called on.
     */
    var receiver: Any? = null

    constructor(
        receiver: Any?,
        argument: Any?,
        completion: Continuation<Any?>?,
        state: Int
    ) : this(state = state, argument, completion) {
        this.receiver = receiver
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (state) {
            // For example, create(x, c) on a state 3 task gives a new state 3 task with receiver x
            // and the same argument.
            0, 1, 2, 3, 4 -> SuspendTask(state, argument, completion as Continuation<Any?>).also {
                it.receiver = value
            }

            // States 5 and up ignore value and reuse this task's receiver. The casts throw
            // ClassCastException when the receiver or argument has another type.
            5 -> SuspendTask(receiver as Context, argument as MutableState<*>, completion as Continuation<Any?>, 5)
            6 -> SuspendTask(receiver as FactoryService, argument as Request, completion as Continuation<Any?>, 6)

            7 -> SuspendTask(receiver as () -> Unit, argument as MutableState<*>, completion as Continuation<Any?>, 7)
            else -> SuspendTask(receiver as MutableState<*>, argument as MutableState<*>, completion as Continuation<Any?>, 8)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (state) {
            // For states 5 and up, value must be a CoroutineScope or the cast fails, even though
            // create does not use it.
            0, 1, 2, 3, 4 -> (create(value, completion as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            5 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            6 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            7 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            else -> (create(value as CoroutineScope, completion as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
        }
    }

    /**
     * This wraps Unit in Result.success, so invoke can start the copy without a real resume value.
     */
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (state) {
            0, 1, 2, 3, 4 -> null

            5 -> {
                // A failed result is rethrown here, before any message is shown.
                result.throwOnFailure()
                // The value must be a String or null. When it is null, nothing is shown.
                val message: String? = (argument as MutableState<*>).value as String?
                if (message != null) {
                    (receiver as Context).showMessage(message)
                }
                Unit
            }

            6 -> {
                // execute blocks the calling thread, and the Response becomes the return value of
                // invokeSuspend.
                result.throwOnFailure()
                (receiver as FactoryService).client.newCall(argument as Request).execute()
            }

            7 -> {
                result.throwOnFailure()
                // The flag must hold a Boolean. The callback runs only when the flag is false.
                if (!((argument as MutableState<*>).value as Boolean)) {
                    (receiver as () -> Unit)()
                }
                Unit
            }

            else -> null
        }
    }
}

/**
 * Only boxed Result values are checked. A failure rethrows its exception, and a success value is
 * discarded.
 */
private fun Any?.throwOnFailure() {
    if (this is Result<*>) getOrThrow()
}
