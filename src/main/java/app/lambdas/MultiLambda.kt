/*
 * Packs many unrelated callbacks into one Function1, picking the behaviour by kind and casting the
 * captured owner and arg, plus the invoke argument, to the types that branch needs. A kind paired
 * with the wrong owner or arg fails with a cast error only when invoked. Effect-style kinds
 * register something and return a dispose object carrying the same owner and arg. Key handlers
 * return a Boolean that tells the caller whether the event was used. Placement kinds place
 * placeables, style kinds edit a style builder or layer. Kinds 23 and 25 finish a future or drain
 * a queue after completion or cancellation.
 */
package app.lambdas

import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.o_2
import androidx.lifecycle.t_2
import callbacks.CallbackLambda
import channels.ChannelFailure
import channels.MessageChannel
import collectionutil.ListFactory
import composable.ComposableLambdaImpl
import coroutines.DeferredValue
import datastore.UpdateActor
import focus.FocusController
import futures.FutureCompleter
import graphics.LayerScope
import graphics.PathImpl
import grid.ItemSpan
import grid.LineProvider
import inputconnection.TrackedInputConnection
import interaction.InteractionHolder
import keys.KeyEventBox
import layout.Placeable
import layout.PlacementScope
import lazylayout.SpanConstraints
import maps.SelectableMap
import menu.MenuScope
import menu.MenuState
import modifier.UiModifier
import navcompose.BackStackState
import navcompose.NavDisposeAction
import navgraph.StartDestinations
import navigation.NavDestinationNode
import navigation.NavGraphNode
import navigation.NavOptionsSpec
import androidx.navigation.NavHostController
import navutil.InfoIconCache
import node.UiNode
import platform.AwaitFrameCallback
import platform.ChoreographerClock
import platform.CompositionContentLambda
import platform.FrameDispatcher
import platform.InputSession
import platform.KeyboardControllerImpl
import platform.OwnersHolder
import platform.ResourceIdCacheCallbacks
import platform.TextInputHost
import platform.VectorCacheCallbacks
import platform.WrappedCompositionImpl
import pointer.PointerChange
import pointer.ScopeCancelHandler
import pointer.TouchInteropFilter
import pointer.TouchInteropState
import popup.NoOpDisposeResult
import popup.PopupLayout
import popup.PositionProvider
import runtime.ObservedValue
import runtime.StateRef
import selection.AdjustmentMode
import selection.DragObserver
import selection.MenuAction
import selection.SelectableInfo
import selection.SelectionCollector
import selection.SelectionManagerImpl
import selection.SelectionValue
import selection.TextSelectionManager
import shapes.PathShape
import storeupdates.UpdateMessage
import text.AnnotationRange
import text.LayoutResult
import text.LinkAnnotationItem
import text.TextSpanStyle
import textfield.HandleState
import textfield.LinkHighlighter
import textfield.LinkStateHolder
import textfield.LinkStyleScope
import textfield.TextFieldHelpers
import textfield.TextFieldStateHolder
import textfield.TextLayoutHolder
import textfield.TextLinkLambda
import textfield.TextMenuItem
import textinput.InputRequest
import textmatch.MatchedText
import tracking.DisposableRegistry
import uiutils.UiUtils
import units.ConstraintsBox
import units.IntOffsetBox
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/** Merged lambda whose behaviour is selected by [kind]. */
class MultiLambda(val kind: Int, val owner: Any?, val arg: Any?) :
    Function1<Any?, Any?> {
    /**
     * Discards its first parameter and moves kind to the front before delegating.
     */
    constructor(ignored: Any?, owner: Any?, arg: Any?, kind: Int) : this(kind, owner, arg)

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val holder = owner as InsetsHolder
                val view: View = arg as View
                // accessCount counts users of the holder; the listener is attached only when it is
                // 0, later calls just increment it and still return a fresh DisposeAction.
                val listener = holder.insetsListener
                // the listener is installed only for the first user
                if (holder.accessCount == 0) {
                    ViewInsetsCompat.setOnApplyWindowInsetsListener(view, listener)
                    // Only an attached view is asked to apply insets now; an unattached one relies
                    // on the attach-state listener added next.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewAnimationCompat.setWindowInsetsAnimationCallback(view, listener)
                }
                holder.accessCount++

                return DisposeAction(0, holder, view)
            }

            1 -> {
                val event: MotionEvent = value as MotionEvent
                val filter = arg as TouchInteropFilter
                // Only ACTION_DOWN (0) stores the handler's answer, true giving 2 and false giving
                // 3; later events still reach the handler but its result is ignored.
                if (event.actionMasked == 0) {
                    val touchState = owner as TouchInteropState
                    // remember whether the handler accepted the down event
                    touchState.state = if (filter.onTouchEvent.invoke(event) as Boolean) 2 else 3
                } else {
                    filter.onTouchEvent.invoke(event)
                }

                return Unit
            }

            2 -> {
                val num: Int = (value as Number).toInt()
                val configuration = (owner as LineProvider).getLineConfiguration(num)
                var itemIndex: Int = configuration.firstItemIndex
                val spans = configuration.spans
                val arrayList = ArrayList<Pair<Int, ConstraintsBox>>(spans.size)
                val constraints = arg as SpanConstraints
                val size = spans.size
                var startSlot = 0
                // startSlot sums the spans seen so far, e.g. spans 2, 1, 3 with first item 5 give
                // pairs (5, slots 0+2), (6, slots 2+1), (7, slots 3+3); a line without spans
                // returns an empty list.
                for (index in 0 until size) {
                    val span: Int = (spans[index] as ItemSpan).packedValue.toInt()
                    val packed = constraints.constraintsFor(startSlot, span)
                    arrayList.add(Pair(itemIndex, ConstraintsBox(packed)))
                    itemIndex++
                    startSlot += span
                }

                return arrayList
            }

            3 -> {
                val registry = owner as DisposableRegistry
                // Removal happens at once, and the returned DisposeAction gets the same registry
                // and entry.
                registry.entries.remove(arg)
                return DisposeAction(1, registry, arg)
            }

            4 -> {
                val modifier = value as UiModifier
                (owner as UiNode).setModifier(modifier.then(arg as UiModifier))
                return Unit
            }

            5 -> {
                val options = value as NavOptionsSpec
                val controller = arg as NavHostController
                val anim = options.anim
                // Both animations are zeroed on every call, whatever the destination.
                anim.enterAnim = 0
                anim.exitAnim = 0
                val destination = owner as NavDestinationNode
                // Only a graph destination can trigger popping; any other destination leaves the
                // pop settings as they were.
                if (destination is NavGraphNode) {
                    // The walk stops early, setting nothing, when some node in the hierarchy
                    // equals the current destination's parent; when there is no current
                    // destination the parent is null, no node matches, and the pop settings are
                    // applied.
                    val iterator = InfoIconCache.hierarchy(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // the current destination is outside this graph: pop up to the start, keeping state
                            options.popUpToId = StartDestinations.findStartDestination(controller.getGraph()).id
                            options.inclusive = false
                            options.saveState = true
                            break
                        }
                        val node = iterator.next() as NavDestinationNode
                        if (node == controller.getCurrentDestination()?.parent) {
                            break
                        }
                    }
                }

                return Unit
            }

            6 -> {
                val popup = owner as PopupLayout
                // The provider is swapped before the position is recomputed, so the update uses
                // the new provider.
                popup.setPositionProvider(arg as PositionProvider)
                popup.updatePosition()
                return NoOpDisposeResult()
            }

            7 -> {
                val controller = owner as NavHostController
                val lifecycleOwner = arg as t_2
                val observer = controller.lifecycleObserver
                // When the same owner is passed again nothing is touched; otherwise the stored
                // observer is handed to the old owner's lifecycle, the owner field is replaced,
                // and the observer is handed to the new one.
                if (lifecycleOwner != controller.lifecycleOwner) {
                    controller.lifecycleOwner?.i()?.f(observer)
                    controller.lifecycleOwner = lifecycleOwner
                    lifecycleOwner.i().a(observer)
                }

                return NavDisposeAction(0)
            }

            8 -> {
                return DisposeAction(3, owner as ObservedValue, arg as BackStackState)
            }

            9 -> {
                val context: Context = owner as Context
                val applicationContext = context.applicationContext
                val callbacks = arg as VectorCacheCallbacks
                // Registration goes through the application context while the DisposeAction keeps
                // the passed context; kinds 9 and 10 differ only in the callback type and the
                // DisposeAction kind, 4 versus 5.
                applicationContext.registerComponentCallbacks(callbacks)

                return DisposeAction(4, context, callbacks)
            }

            10 -> {
                val context2: Context = owner as Context
                val applicationContext = context2.applicationContext
                val callbacks = arg as ResourceIdCacheCallbacks
                applicationContext.registerComponentCallbacks(callbacks)

                return DisposeAction(5, context2, callbacks)
            }

            11 -> {
                // The text input host is wrapped in a CallbackLambda of kind 19 and handed to the
                // new session.
                return InputSession(owner as InputRequest, CallbackLambda(arg as TextInputHost, 19))
            }

            12 -> {
                val session = owner as InputSession
                // The disposed flag and the connection list are changed under the same lock.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val size = connections.size
                    // The do-while body runs only for a non-empty list, so an empty one goes
                    // straight to clear.
                    if (size > 0) {
                        val content = connections.content
                        var index = 0
                        do {
                            // Connections already collected read as null and are skipped; a
                            // delegate is disposed once and nulled, so another pass finds nothing
                            // to dispose.
                            val connection = (content[index] as WeakReference<*>).get() as TrackedInputConnection?
                            if (connection != null) {
                                val delegate = connection.delegate
                                if (delegate != null) {
                                    connection.disposeDelegate(delegate)
                                    connection.delegate = null
                                }
                            }
                        } while (++index < size)
                    }
                    session.connections.clear()
                }
                (arg as TextInputHost).sessionHolder.state.clear()
                return Unit
            }

            13 -> {
                val dispatcher = owner as FrameDispatcher
                val callback = arg as AwaitFrameCallback
                synchronized(dispatcher.lock) {
                    // Removal is done under the dispatcher lock; a callback that is no longer
                    // pending is simply not found.
                    dispatcher.pendingCallbacks.remove(callback)
                }

                return Unit
            }

            14 -> {
                ((owner as ChoreographerClock).choreographer as Choreographer)
                    .removeFrameCallback(arg as AwaitFrameCallback)
                return Unit
            }

            15 -> {
                val owners = value as OwnersHolder
                val content = arg as Function2<Any?, Any?, Any?>
                val composition = owner as WrappedCompositionImpl
                // A disposed composition ignores the call, so even lastContent is left unchanged.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.i()
                    composition.lastContent = content
                    // The first call only records the lifecycle and passes the composition to it;
                    // later calls set content only when the lifecycle's state compares at or above
                    // CREATED, otherwise just lastContent changes.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.a(composition)
                    } else if (lifecycle.c.compareTo(o_2.CREATED) >= 0) {
                        val original = composition.original
                        val contentLambda = CompositionContentLambda(composition, content, 1)
                        original.setContent(ComposableLambdaImpl(-2000640158, contentLambda, true))
                    }
                }

                return Unit
            }

            16 -> {
                val keyEvent = (value as KeyEventBox).nativeKeyEvent
                var handled = false
                // back key (code 4) clears a shown selection
                if ((owner as TextFieldStateHolder).getHandleState() == HandleState.Selection &&
                    keyEvent.keyCode == 4 &&
                    UiUtils.keyEventType(keyEvent) == 1
                ) {
                    (arg as TextSelectionManager).deselect(null)
                    handled = true
                }

                return handled
            }

            17 -> {
                val scope = value as PlacementScope
                // A null result from placeablesFor places nothing; a pair with no position lambda
                // is placed at packed offset 0L, otherwise the lambda is called at placement time.
                val list = TextFieldHelpers.placeablesFor(owner as List<*>, (arg as TextLayoutHolder).layoutResult)
                if (list != null) {
                    val size = list.size
                    for (index in 0 until size) {
                        val pair = list[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val position = pair.second as (() -> Any?)?
                        PlacementScope.placeAtOffset(
                            scope,
                            placeable,
                            if (position != null) (position.invoke() as IntOffsetBox).packedValue else 0L
                        )
                    }
                }

                return Unit
            }

            18 -> {
                val keyEvent = (value as KeyEventBox).nativeKeyEvent
                val focusController = owner as FocusController
                var handled = false
                val device = keyEvent.device
                // only key downs from a real d-pad that is not a keyboard
                if (device != null && device.supportsSource(513) &&
                    !device.isVirtual && UiUtils.keyEventType(keyEvent) == 2 && keyEvent.source != 257
                ) {
                    // The key checks run in order and stop at the first match; the last one
                    // reports handled even when no keyboard controller exists.
                    if (TextFieldHelpers.matchesKey(19, keyEvent)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(5)
                    } else if (TextFieldHelpers.matchesKey(20, keyEvent)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(6)
                    } else if (TextFieldHelpers.matchesKey(21, keyEvent)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(3)
                    } else if (TextFieldHelpers.matchesKey(22, keyEvent)) {
                        handled = (focusController as androidx.compose.ui.focus.b_2).d(4)
                    } else if (TextFieldHelpers.matchesKey(23, keyEvent)) {
                        val keyboardController = (arg as TextFieldStateHolder).keyboardController
                        if (keyboardController != null) {
                            (keyboardController as KeyboardControllerImpl).show()
                        }
                        handled = true
                    }
                }

                return handled
            }

            19 -> {
                // Does nothing now and only returns a DisposeAction built from the state and the
                // interaction holder.
                return DisposeAction(6, owner as StateRef, arg as InteractionHolder)
            }

            20 -> {
                val styleScope = value as LinkStyleScope
                val interactionState = (arg as LinkStateHolder).interactionState
                val range = owner as AnnotationRange
                val item = range.item as LinkAnnotationItem
                // Styles stack in the order base, focused, hovered, pressed, each merged onto the
                // one before; e.g. state 5 (focused and pressed) yields base merged with focused,
                // merged with null, then merged with pressed.
                val baseStyle: TextSpanStyle? = item.getStyles()?.style
                // bit 1: focused, bit 2: hovered, bit 4: pressed
                var focusedStyle: TextSpanStyle? = null
                // The interaction state is read afresh for each of the three bit tests.
                if ((interactionState.getIntValue() and 1) != 0) {
                    focusedStyle = item.getStyles()?.focusedStyle
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: TextSpanStyle? = null
                if ((interactionState.getIntValue() and 2) != 0) {
                    hoveredStyle = item.getStyles()?.hoveredStyle
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: TextSpanStyle? = null
                if ((interactionState.getIntValue() and 4) != 0) {
                    pressedStyle = item.getStyles()?.pressedStyle
                }
                if (hoveredStyle != null) {
                    pressedStyle = hoveredStyle.merge(pressedStyle)
                }
                if (pressedStyle != null) {
                    // Only the final merged style is added, over the annotation's own start and
                    // end; when every step stayed null nothing is added.
                    styleScope.builder.addStyle(pressedStyle, range.start, range.end)
                }

                return Unit
            }

            21 -> {
                val layerScope = value as LayerScope
                val highlighter = owner as LinkHighlighter
                val range = arg as AnnotationRange
                var shape: PathShape? = null
                var path: PathImpl? = null
                // If the gate lambda returns false, no layout exists, or clipping leaves no range,
                // path stays null and the layer is left unchanged.
                if (TextLinkLambda(highlighter, 2).invoke() as Boolean) {
                    val layoutResult = highlighter.layoutState.value as LayoutResult?
                    if (layoutResult != null) {
                        val clipped = LinkHighlighter.clipRange(range, layoutResult)
                        if (clipped != null) {
                            val end = clipped.end
                            val start = clipped.start
                            val rangePath = layoutResult.getPathForRange(start, end)
                            val firstBox = layoutResult.getBoundingBox(start)
                            // end is exclusive, so the last character inside the range sits at end
                            // - 1.
                            val lastOffset = end - 1
                            val lastBox = layoutResult.getBoundingBox(lastOffset)
                            // xor flips the sign of both packed coordinates, so the path moves back to the origin
                            rangePath.translate(
                                UiUtils.offsetOf(
                                    if (layoutResult.getLineForOffset(start) == layoutResult.getLineForOffset(lastOffset))
                                        Math.min(lastBox.left, firstBox.left)
                                    else 0.0f,
                                    firstBox.top
                                ) xor -0x7fffffff80000000L
                            )
                            // The translated path, now starting near the origin, is what the shape
                            // below is built from.
                            path = rangePath
                        }
                    }
                }
                if (path != null) {
                    shape = PathShape(path)
                }
                if (shape != null) {
                    // The shape and clipping are set together, only when a range path was built.
                    layerScope.setShape(shape)
                    layerScope.setClip(true)
                }

                return Unit
            }

            22 -> {
                val scope = value as PlacementScope
                val placed = owner as List<*>?
                if (placed != null) {
                    val size = placed.size
                    for (index in 0 until size) {
                        val pair = placed[index] as Pair<*, *>
                        PlacementScope.placeAtOffset(
                            scope,
                            pair.first as Placeable,
                            (pair.second as IntOffsetBox).packedValue
                        )
                    }
                }
                val positioned = arg as List<*>?
                if (positioned != null) {
                    val size = positioned.size
                    for (index in 0 until size) {
                        val pair = positioned[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val position = pair.second as (() -> Any?)?
                        PlacementScope.placeAtOffset(
                            scope,
                            placeable,
                            if (position != null) (position.invoke() as IntOffsetBox).packedValue else 0L
                        )
                    }
                }

                return Unit
            }

            23 -> {
                val cause = value as Throwable?
                val completer = owner as FutureCompleter
                // A cancellation cancels the future, another throwable fails it, and no throwable
                // sets the deferred value; attemptedSetting becomes true in every case, and the
                // fields are cleared only when the delegate accepts the outcome.
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setFailure(cause)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    // The deferred value is read only on the success path, when no cause was
                    // passed.
                    val result = (arg as DeferredValue).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.setResult(result)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }

                return Unit
            }

            24 -> {
                val match = value as MatchedText
                val firstIndex = owner as kotlin.jvm.internal.u_2
                // The owner's field is written only while it holds -1, keeping the first match's
                // start, while the arg's field is overwritten each call; matches 3..5 then 9..10
                // leave 3 and 11.
                if (firstIndex.a == -1) {
                    firstIndex.a = match.getRange().first
                }
                (arg as kotlin.jvm.internal.u_2).a = match.getRange().last + 1
                return ""
            }

            25 -> {
                val unit = Unit
                val cause = value as Throwable?
                (owner as ScopeCancelHandler).invoke(cause)
                val channel = (arg as UpdateActor).messageQueue as MessageChannel
                channel.closeWithCause(cause, false)
                // fail every update that is still queued
                var result: Unit?
                do {
                    // Reading continues until the channel yields nothing or a failure result; each
                    // queued message's ack fails with the cause, or with a new
                    // CancellationException when the cause is null.
                    var message: Any? = channel.tryReceiveValue()
                    if (message is ChannelFailure) {
                        message = null
                    }
                    if (message != null) {
                        (message as UpdateMessage).ack.completeExceptionally(
                            cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        )
                        result = unit
                    } else {
                        result = null
                    }
                } while (result != null)
                return unit
            }

            26 -> {
                val info = value as SelectableInfo
                // The selectable is added over its whole text, from 0 to the text length.
                SelectionCollector.appendSelectable(
                    owner as SelectableMap,
                    arg as SelectionValue,
                    info,
                    0,
                    info.layoutResult.input.annotatedString.text.length
                )
                return Unit
            }

            27 -> {
                val change = value as PointerChange
                // The pointer change is consumed only when the drag observer reports it used the
                // new position.
                if ((owner as DragObserver).onDrag(change.position, arg as AdjustmentMode)) {
                    change.consume()
                }

                return Unit
            }

            28 -> {
                val selection = value as SelectionValue
                (owner as SelectionManagerImpl).updateSelection(selection)

                (arg as (Any?) -> Any?).invoke(selection)
                return Unit
            }

            else -> {
                val menuScope = value as MenuScope
                val menuState = owner as MenuState
                val manager = arg as SelectionManagerImpl
                // The first item is enabled for a non-empty selection, the second only while the
                // whole container is not yet selected; each gets a MenuAction with its own kind, 0
                // and 1.
                val firstItemEnabled = manager.isNonEmptySelection()
                MenuScope.addItem(menuScope, TextMenuItem(2), firstItemEnabled, MenuAction(menuState, manager, 0))

                val units = arrayOf(Unit, Unit)
                val secondItemEnabled = !manager.isEntireContainerSelected()
                MenuScope.addItem(menuScope, TextMenuItem(4), secondItemEnabled, MenuAction(menuState, manager, 1))

                ListFactory.listOfItems(units)
                return Unit
            }
        }
    }
}
