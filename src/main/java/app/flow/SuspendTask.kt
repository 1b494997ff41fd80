/*
 * Runs one of thirteen suspend blocks as a coroutine, chosen by caseId: ids 0 to 11 have their own
 * branches and any other id runs the last branch, as 12. invoke builds a fresh instance through
 * create and starts it with invokeSuspend at label 0. Each block reads its objects from captured
 * and input, sets label to 1 and makes one suspending call. If that call suspends, the resume
 * re-enters invokeSuspend, rethrows any failure and finishes. Most blocks end with Unit, while
 * case 3 returns a success or error state and case 6 returns the handler's result.
 */
package app.flow

import actions.CallbackAction
import actions.ScopedBlock
import actions.TrackerUpdate
import androidx.lifecycle.m0_2
import animation.AnimatedValue
import animation.AnimationSpecs
import animation.MotionSpec
import base.Results
import bindings.BoundAction
import callbacks.TrackerCallback
import commands.Command
import commands.RequestHost
import coroutines.Continuation
import errors.UnmatchedCaseException
import events.BeginEvent
import events.EndEvent
import events.EventCollector
import events.EventSink
import flow.BufferDefaults
import flow.Flows
import flow.SharedStream
import gesture.GestureDetector
import gesture.NodeCallback
import gesture.TrackedNode
import handlers.TrackerAction
import input.InputState
import intrinsics.CoroutineSingletons
import lang.Unit
import loader.DefaultLoader
import loader.RequestExtras
import loops.InputLoop
import motion.MotionTracker
import node.AnimationHolder
import node.InputScope
import pointer.GestureNode
import pointer.InputTarget
import request.ErrorState
import request.FlowStep
import request.LoadRequest
import request.Painters
import request.RequestInput
import request.RequestState
import request.StateCollector
import request.SuccessState
import result.LoadError
import result.LoadResult
import result.LoadSuccess
import result.RequestOptions
import scope.Scopes
import scope.TaskScope
import state.StepState
import suspension.SuspendLambda
import tracking.TrackingBlock

/**
 * Coroutine body shared by several suspend blocks; [caseId] selects which block runs.
 */
class SuspendTask(
    val captured: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Resume point: 0 before the block's suspending call and 1 after it; invokeSuspend throws
     * IllegalStateException for any other value.
     */
    var label: Int = 0

    /**
     * Second object of the block: either the value handed to create, such as the coroutine's scope
     * or load request, or an object fixed at construction; case 3 also reuses it to keep its
     * RequestState across the suspension.
     */
    var input: Any? = null

    /**
     * Builds a block whose input is known up front; create uses it for cases 1, 2, 5, 6, 7 and 8.
     */
    constructor(input: Any?, captured: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(captured, completion, caseId) {
        this.input = input
    }

    /**
     * Copies this block into a new instance bound to completion. For cases 0, 3, 4 and 9 to 12 the
     * passed value becomes input; for the other cases the value is ignored and the current input
     * is carried over. Any caseId outside 0 to 11 becomes 12, so caseId 20 yields a copy with
     * caseId 12.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (caseId) {
            0 -> SuspendTask(captured as EventHost, completion, 0).also { it.input = value }
            1 -> SuspendTask(input as AnimationHolder, captured as MotionSpec, completion, 1)
            2 -> SuspendTask(input as RequestState, captured as RequestInput, completion, 2)
            3 -> SuspendTask(captured as RequestState, completion, 3).also { it.input = value }
            4 -> SuspendTask(captured as () -> Unit, completion, 4).also { it.input = value }
            5 -> SuspendTask(input as AnimatedValue, captured as StepState, completion, 5)
            6 -> SuspendTask(input as RequestHost, captured as Command, completion, 6)
            7 -> SuspendTask(input as EventSink, captured as BeginEvent, completion, 7)
            8 -> SuspendTask(input as EventSink, captured as EndEvent, completion, 8)
            9 -> SuspendTask(captured as GestureNode, completion, 9).also { it.input = value }
            10 -> SuspendTask(captured as InputTarget, completion, 10).also { it.input = value }
            11 -> SuspendTask(captured as InputState, completion, 11).also { it.input = value }
            else -> SuspendTask(captured as TrackedNode, completion, 12).also { it.input = value }
        }
    }

    /**
     * Starts a fresh copy rather than this instance, so each call runs from label 0 and leaves
     * this instance's own label untouched; p2 must be the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)

    /**
     * Dispatches on caseId, then on label: label 0 runs the block up to its suspending call, and
     * label 1 resumes after it. Returns COROUTINE_SUSPENDED when the call suspends, otherwise the
     * block's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                if (label != 0) {
                    // On resume, rethrows an exception carried by the result; otherwise control
                    // falls through to the Unit return at the end.
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as TaskScope
                    val q = captured as EventHost
                    val a4 = q.source.stream
                    // The collector is built from the host and this coroutine's scope; label is
                    // set before the call so that a resume takes the label 1 path.
                    val f2 = EventCollector(6, q, c)
                    label = 1
                    SharedStream.collectAll(a4, f2, this)
                    // reports suspension without checking the call's result
                    return suspended
                }
            }

            1 -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    // Animates the holder's animation to 0.0f with the captured MotionSpec.
                    val c = (input as AnimationHolder).animation as AnimatedValue
                    val f2 = 0.0f
                    val j1 = captured as MotionSpec
                    label = 1
                    if (AnimatedValue.animateTo(c, f2, j1, null, this, 12) == suspended) return suspended
                }
            }

            2 -> {
                val c = input as RequestState
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    // The state's requests pass through one FlowStep, then through a second
                    // FlowStep wrapping the block from m0_2, and are collected into a
                    // StateCollector for the same state.
                    val k = Flows.mapEach(c.requests, FlowStep(null, c, 0))
                    val m = m0_2(c, captured as RequestInput, null, 18)
                    val capacity = BufferDefaults.capacity
                    val f2 = Flows.mapEach(k, FlowStep(m, null))
                    val h = StateCollector(c, 0)
                    label = 1
                    if (f2.collect(h, this) == suspended) return suspended
                }
            }

            3 -> {
                var j1 = captured as RequestState
                val o3: Any?
                if (label != 0) {
                    if (label == 1) {
                        j1 = input as RequestState
                        Results.throwOnFailure(result)
                        o3 = result
                    } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as LoadRequest
                    // Builds the request from the load request's data, with the flag false.
                    val g = RequestState.buildRequest(j1, c.data, false)
                    val q = c.loader as DefaultLoader
                    // Saved before suspending so that the label 1 path can restore the state into
                    // j1.
                    input = j1
                    label = 1
                    // When the request carries a value under ownerKey, loading runs through
                    // Scopes.runScoped with a block from m0_2; otherwise the DefaultLoader
                    // executes it directly, passing 1.
                    o3 = if (RequestExtras.read(g, RequestOptions.ownerKey) != null) {
                        Scopes.runScoped(m0_2(g, q, null, 15), this)
                    } else q.execute(g, 1, this)
                    if (o3 == suspended) return suspended
                }
                // Both paths reach here with the load result. A success becomes SuccessState, with
                // its image turned into a painter at the state's quality. An error becomes
                // ErrorState, whose painter is null when the error has no image. Any other result
                // type throws UnmatchedCaseException.
                val j2 = o3 as LoadResult
                if (j2 is LoadSuccess) {
                    return SuccessState(Painters.toPainter(j2.image, j2.request.context, j1.quality), j2)
                }
                if (j2 !is LoadError) throw UnmatchedCaseException()
                val a4 = j2.image
                return ErrorState(
                    if (a4 != null) Painters.toPainter(a4, j2.request.context, j1.quality) else null,
                    j2
                )
            }

            4 -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as InputScope
                    // Wraps the captured callback in a CallbackAction and waits in
                    // GestureDetector.detect on the input scope.
                    val r0 = CallbackAction(captured as () -> Unit, 3)
                    label = 1
                    if (GestureDetector.detect(c, r0, this) == suspended) return suspended
                }
            }

            5 -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as AnimatedValue
                    val h = (captured as StepState).stepIndex()
                    // Target from the step index: 1 gives 0.0f, 2 gives 0.5f and any other index
                    // gives 1.0f, so stepIndex 2 animates to 0.5f.
                    val f2 = if (h != 1) (if (h != 2) 1.0f else 0.5f) else 0.0f
                    val o1 = AnimationSpecs.timed(500, 6, null)
                    label = 1
                    if (AnimatedValue.animateTo(c, f2, o1, null, this, 12) == suspended) return suspended
                }
            }

            6 -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Resumed: returns the value delivered to the resume.
                    return result
                } else {
                    Results.throwOnFailure(result)
                    val e1 = (input as RequestHost).handler
                    val k = captured as Command
                    label = 1
                    // Returns the handler's result directly, whether it is COROUTINE_SUSPENDED or
                    // a finished value, so this case never reaches the Unit return.
                    return e1.handle(k, this)
                }
            }

            7 -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as EventSink
                    val h = captured as BeginEvent
                    label = 1
                    // Emits the begin event into the sink; case 8 does the same with the end
                    // event.
                    if (c.emit(h, this) == suspended) return suspended
                }
            }

            8 -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as EventSink
                    val i = captured as EndEvent
                    label = 1
                    if (c.emit(i, this) == suspended) return suspended
                }
            }

            9 -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as InputScope
                    label = 1
                    // Hands the input scope to the gesture node's own handler.
                    if ((captured as GestureNode).handleInput(c, this) == suspended) return suspended
                }
            }

            10 -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as InputScope
                    // Passes a ScopedBlock around the captured target to InputLoop.runEach on the
                    // input scope.
                    val e0 = ScopedBlock(captured as InputTarget, null, 2)
                    label = 1
                    if (InputLoop.runEach(c, e0, this) == suspended) return suspended
                }
            }

            11 -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as InputScope
                    // Same loop as case 10, except that the ScopedBlock wraps a BoundAction over
                    // the captured input state.
                    val q = BoundAction(captured as InputState, 16)
                    label = 1
                    if (InputLoop.runEach(c, ScopedBlock(q, null, 3), this) == suspended) return suspended
                }
            }

            else -> {
                if (label != 0) {
                    if (label == 1) Results.throwOnFailure(result)
                    else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    val c = input as InputScope
                    // A new MotionTracker for each run, shared by the tracker callback, the update
                    // and the action so that they all work on the same tracker.
                    val c0 = MotionTracker()
                    val d0 = captured as TrackedNode
                    val b1 = TrackerCallback(9, d0, c0)
                    val f1 = TrackerUpdate(29, c0, d0)
                    val y = NodeCallback(d0, 0)
                    val y1 = NodeCallback(d0, 1)
                    val u = TrackerAction(24, c0, d0)
                    // Bundles the node, the scope and the five callbacks into one block, which
                    // Scopes.runScoped executes.
                    val o1 = TrackingBlock(d0, c, b1, f1, y, y1, u, null)
                    label = 1
                    if (Scopes.runScoped(o1, this) == suspended) return suspended
                }
            }
        }

        // Every case except 3 and 6 reaches this once its suspending call has finished, either
        // directly or after a resume; case 0 reaches it only on resume.
        return Unit
    }
}
