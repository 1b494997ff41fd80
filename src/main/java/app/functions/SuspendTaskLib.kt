// Library parts of SuspendTask.kt, and state 8 whose AppUtils.syncStates is not in the tree, moved here verbatim; out of the build.

// SuspendTask create, states 0-4
            0 -> SuspendTask(state, argument as Producer, completion as Continuation<Any?>).also {
                // Each create branch builds a new SuspendTask for the same state, casts the
                // argument to the type that state's invokeSuspend reads back, and stores the
                // receiver on it, so a mismatched argument fails here with a ClassCastException
                // rather than inside the body.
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


// SuspendTask invoke, states 0-4
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            /**
             * invoke always goes through create and then runs the body once with Unit as the
             * result, so each call starts from a new task; states 1 and 3 cast p1 to the receiver
             * type their bodies read, PrefsEditor and Rank.
             */
            1 -> (create(p1 as PrefsEditor, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            2 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            3 -> (create(p1 as Rank, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
            4 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
                throw NullPointerException()
            }


// SuspendTask invokeSuspend, states 0-4 (0: kotlinx.coroutines runInterruptible; 1: DataStore put; 2: text-input session swap; 3: rank compare; 4: throws)
            0 -> {
                // throwOnFailure rethrows the exception held in result, so the body runs only when
                // the task was resumed successfully.
                result.throwOnFailure()
                val context = (receiver as CoroutineScope).coroutineContext
                val block = argument as Producer
                try {
                    // Interrupts the blocking call when the job of the context gets cancelled
                    val threadState = ThreadInterruptState()
                    threadState.cancelHandle = invokeOnCompletion(jobOf(context), true, threadState)
                    val stateUpdater = ThreadInterruptState.stateUpdater
                    // A state of 0 needs a successful compare-and-set from 0 to 0 before block
                    // runs, and a failed set rereads and retries; states 2 and 3 go straight on to
                    // run block, and any other value goes to invalidState.
                    while (true) {
                        val current = stateUpdater.get(threadState)
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                ThreadInterruptState.invalidState(current)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, current, 0)) {
                            continue
                        }
                        try {
                            // The loop ends only through this return or a throw, and
                            // clearInterrupt runs whether block returns or throws.
                            return block.invoke()
                        } finally {
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An InterruptedException from block becomes a CancellationException that
                    // keeps the interruption as its cause, so callers see a cancellation rather
                    // than a failure.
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
                val job = launch(scope, null, SessionSuspendLambda(previous, ref, null, 20), 3)
                var stored = false
                // The new job is published only if the slot is still null; when the
                // compare-and-set fails and the slot holds another job, stored stays false, and
                // when the slot reads null again the attempt is retried. For example, an empty
                // slot gives true, and an occupied one gives false without this job being
                // cancelled here.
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
                // The result is true only for an ActiveRank whose level is at most the argument's
                // level: levels 2 against 3 give true, 4 against 3 give false, and any other
                // receiver type gives false.
                rank is ActiveRank && rank.level <= (argument as Rank).level
            }

            4 -> {
                result.throwOnFailure()
                receiver as CoroutineScope
                throw NullPointerException()
            }


// SuspendTask invokeSuspend, state 8 (AppUtils.syncStates, which is not in the tree)
            else -> {
                result.throwOnFailure()
                AppUtils.syncStates(receiver as MutableState<*>, argument as MutableState<*>)
                Unit
            }

// SuspendTask import
import app.core.Producer

// SuspendTask import
import app.sessions.SessionSuspendLambda

// SuspendTask import
import app.textfield.TextFieldRef

// SuspendTask import
import app.util.AppUtils

// SuspendTask import
import java.util.concurrent.CancellationException

// SuspendTask import
import kotlinx.coroutines.Job
