@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.functions

import android.content.Context
import app.core.Producer
import app.firebase.FactoryService
import app.sessions.SessionSuspendLambda
import app.textfield.TextFieldRef
import app.ui.controls.showMessage
import app.util.AppUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.Request

/**
 * One class serves nine tasks chosen by state. States 0 to 4 keep the receiver passed to create;
 * states 5 and up carry this instance's receiver over.
 */
internal class SuspendTask(
    val state: Int,
    val argument: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var receiver: Any? = null

    constructor(
        receiver: Any?,
        argument: Any?,
        completion: Continuation<Any?>?,
        state: Int
    ) : this(state = state, argument, completion) {
        this.receiver = receiver
    }

    /**
     * Each start gets a fresh instance, so concurrent runs never share a receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (state) {
            0 -> SuspendTask(state, argument as Producer, completion as Continuation<Any?>).also {
                it.receiver = value
            }

            1 -> SuspendTask(state, argument as String, completion as Continuation<Any?>).also {
                it.receiver = value
            }

            2 -> SuspendTask(state, argument as TextFieldRef, completion as Continuation<Any?>).also {
                it.receiver = value
            }

            3 -> SuspendTask(state, argument as Rank, completion as Continuation<Any?>).also {
                it.receiver = value
            }

            4 -> SuspendTask(state, argument as Provider, completion as Continuation<Any?>).also {
                it.receiver = value
            }

            // From state 5 on, the value passed in is ignored and this instance's receiver is
            // reused.
            5 -> SuspendTask(receiver as Context, argument as MutableState<*>, completion as Continuation<Any?>, 5)
            6 -> SuspendTask(receiver as FactoryService, argument as Request, completion as Continuation<Any?>, 6)

            7 -> SuspendTask(receiver as ActionCallback, argument as MutableState<*>, completion as Continuation<Any?>, 7)
            else -> SuspendTask(receiver as MutableState<*>, argument as MutableState<*>, completion as Continuation<Any?>, 8)
        }
    }

    /**
     * Every call builds a new instance and runs it at once with Unit as the resume value,
     * returning its result or suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (state) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            1 -> (create(p1 as PrefsEditor, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            2 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            3 -> (create(p1 as Rank, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            4 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
                throw NullPointerException()
            }

            5 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            6 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            7 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (state) {
            0 -> {
                result.throwOnFailure()
                val context = (receiver as CoroutineScope).coroutineContext
                val block = argument as Producer
                try {
                    // Interrupts the blocking call when the job of the context gets cancelled
                    val threadState = ThreadInterruptState()
                    // The handler is registered before the block runs, so a cancellation that
                    // arrives during the block is seen.
                    threadState.cancelHandle = invokeOnCompletion(jobOf(context), true, threadState)
                    val stateUpdater = ThreadInterruptState.stateUpdater
                    while (true) {
                        val current = stateUpdater.get(threadState)
                        // The block runs only while the state is 0, 2 or 3; any other value is
                        // rejected.
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                ThreadInterruptState.invalidState(current)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, current, 0)) {
                            continue
                        }
                        try {
                            return block.invoke()
                        } finally {
                            // Clears any interrupt raised for this call, whether the block returns
                            // or throws, so it does not reach later work on this thread.
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // The interrupt is reported as cancellation, with the interrupt kept as its
                    // cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }

            1 -> {
                result.throwOnFailure()
                (receiver as PrefsEditor).put(
                    PreferenceKeys.stringKey,
                    argument as String
                )
                Unit
            }

            2 -> {
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                val ref = argument as TextFieldRef
                // Takes the previous job out and publishes the new one if no other job got there first
                val previous = ref.currentJob.getAndSet(null) as Job?
                val jobs = ref.currentJob
                // The previous job, which may be null, is handed to the new one.
                val job = launch(scope, null, SessionSuspendLambda(previous, ref, null, 20), 3)
                var stored = false
                // Returns true when the new job takes the empty slot and false when another job
                // filled it first. If the slot is empty again after a failed swap, it retries.
                while (true) {
                    if (jobs.compareAndSet(null, job)) {
                        stored = true
                    } else if (jobs.get() == null) {
                        continue
                    }
                    break
                }
                stored
            }

            3 -> {
                result.throwOnFailure()
                val rank = receiver as Rank
                // Levels 2 and 5 give true; an inactive rank always gives false.
                rank is ActiveRank && rank.level <= (argument as Rank).level
            }

            4 -> {
                result.throwOnFailure()
                receiver as CoroutineScope
                throw NullPointerException()
            }

            5 -> {
                result.throwOnFailure()
                // A null value shows no message.
                val b: String? = (argument as MutableState<*>).value as String?
                if (b != null) {
                    (receiver as Context).showMessage(b)
                }
                Unit
            }

            6 -> {
                // execute blocks the calling thread until the response arrives, and that response
                // is the result.
                result.throwOnFailure()
                (receiver as FactoryService).client.newCall(argument as Request).execute()
            }

            7 -> {
                result.throwOnFailure()
                // The callback runs only while the flag is false.
                if (!((argument as MutableState<*>).value as Boolean)) {
                    (receiver as ActionCallback)()
                }
                Unit
            }

            else -> {
                result.throwOnFailure()
                AppUtils.syncStates(receiver as MutableState<*>, argument as MutableState<*>)
                Unit
            }
        }
    }
}
