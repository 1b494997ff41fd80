// Library code that the shrinker merged into AppUiHelpers (see map part 1): kotlinx.serialization AbstractDecoder,
// EdgeToEdge, AbstractResolvableFuture, appcompat, font synthesis, ui-util, coroutine intrinsics, Play services
// awaitTask, Firebase LibraryVersionComponent, ViewCompat, Lottie, runtime-saveable, changelist. Out of the build.
package app.compose

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.materialize
import c4.p0
import com.google.android.gms.tasks.Task
import com.selvovex.cmffclub.R
import com.selvovex.cmffclub.data.models.AppInfo
import com.selvovex.cmffclub.data.models.PaymentResponse
import com.selvovex.cmffclub.data.models.UserData
import e1.i_2
import ej.AppInfoRestart
import i5.g_2
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.x_2
import n7.m_2
import n7.q_2
import n7.r_2
import app.navigation.ComposableRestart
import ob.t1_2
import oj.c_2
import pj.l0_2
import app.firebase.WalletViewModel
import app.home.ui.CallbackContent
import app.home.ui.GuideCardContent
import app.home.ui.IconActionCardContent
import app.home.ui.LabeledItemContent
import app.home.ui.LabeledItemRestart
import app.home.ui.PaymentItemRestart
import app.match.BalanceSectionRestart
import app.match.ContextStringAction
import app.match.GuideAction
import app.match.IconActionCardRestart
import app.match.LinkButtonRestart
import app.match.PaymentItemContent
import app.match.StatsCardContent
import app.match.StatsCardRestart
import app.match.UiSingletons
import app.match.WalletContent
import androidx.compose.ui.graphics.vector.ImageVector
import v2.e0_2
import v2.k_2
import w0.n_2
import androidx.compose.ui.text.font.FontWeight

/**
 * Each primitive read (A, B, C, d, e, j, n, p, x, y) casts the result of decodeValue to its type,
 * and the per-element reads ignore descriptor and index and delegate to those. A subclass
 * therefore only has to override decodeValue. The companion holds static helpers that share no
 * state with instances.
 */
abstract class AppUiHelpersLib : c_2, oj.a_2 {
    companion object {
        @JvmStatic
        fun loadDrawable(
            context: Context,
            @DrawableRes resId: Int,
        ): Drawable? {
            // The nullable return type lets resId come back as null. The result is whatever the
            // object returned by m.q1_2.b() gives for this context and id.
            return m.q1_2.b().c(context, resId)
        }

        @JvmField
        var isInitialized = false

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        @JvmStatic
        fun applyFontWeight(
            variation: Int,
            typeface: Any?,
            font: k_2,
            targetWeight: FontWeight,
            targetStyle: Int,
        ): Any? {
            // Any value that is not a Typeface, including null, is returned untouched, so callers
            // may pass through whatever they hold.
            if (typeface !is Typeface) return typeface

            // Variation 1 allows both changes, 2 weight only, 3 style only. A weight change also
            // needs the font's weight value below FontWeight.W400's and the target not below FontWeight.W400, so a
            // font already at or above FontWeight.W400 is never adjusted.
            val needsWeightChange = (variation == 1 || variation == 2) && font.weight != targetWeight &&
                targetWeight.a(FontWeight.W400) >= 0 && font.weight.a < FontWeight.W400.a
            // Style changes only for variation 1 or 3, and only when targetStyle differs from
            // font.b(); targetStyle 1 is treated as italic below.
            val needsStyleChange = (variation == 1 || variation == 3) && targetStyle != font.b()
            // With nothing to change, the input typeface object itself is returned, not a copy.
            if (!needsWeightChange && !needsStyleChange) {
                return typeface
            }
            // On API 28 and later the exact weight is used. Example: font weight 300, target W700,
            // same style: e0_2.a.a gets (typeface, 700, font.b() == 1). A part that is not
            // changing falls back to the font's own weight or style.
            if (Build.VERSION.SDK_INT >= 28) {
                return e0_2.a.a(
                    typeface,
                    if (needsWeightChange) targetWeight.a else font.weight.a,
                    if (needsStyleChange) targetStyle == 1 else font.b() == 1,
                )
            }

            // Below API 28 only the four Typeface style constants are available, so any weight
            // change becomes BOLD whatever the target weight is. Example: target W500 from a W300
            // font still yields Typeface.BOLD.
            val hasItalicSource = targetStyle == 1
            val isItalicRequested = needsStyleChange && hasItalicSource
            val isBoldRequested = needsWeightChange

            // Example: weight and italic both requested gives BOLD_ITALIC. Italic alone gives
            // ITALIC. A style change to non-italic leaves isItalicRequested false, so NORMAL is
            // used.
            val style = if (isItalicRequested && isBoldRequested) {
                Typeface.BOLD_ITALIC
            } else if (isBoldRequested) {
                Typeface.BOLD
            } else if (isItalicRequested) {
                Typeface.ITALIC
            } else {
                Typeface.NORMAL
            }
            return Typeface.create(typeface, style)
        }

        /**
         * This and the next two helpers always throw; the Unit return type only lets callers use
         * them as plain statements.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Behaves exactly like throwIllegalState: same exception type, same message.
         */
        @JvmStatic
        fun throwIllegalStateError(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun packFloats(
            val1: kotlin.Float,
            val2: kotlin.Float,
        ): Long {
            // Raw IEEE bits are used, so the value round-trips exactly, including NaN payloads and
            // -0.0f.
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong()
            // The upper sign-extension of v1 is pushed out by the shift. The mask is needed on v2:
            // for -0.0f, toLong gives 0xFFFFFFFF80000000, and without the mask the ones would
            // overwrite v1's half.
            return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun packInts(
            val1: Int,
            val2: Int,
        ): Long {
            val v1 = val1.toLong()
            val v2 = val2.toLong()
            // Example: packInts(1, -1) is 0x00000001FFFFFFFF; without the mask the sign-extended
            // -1 would make the whole result -1.
            return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun roundSize(value: Long): Long {
            // The two Floats that o1.c_2.d and o1.c_2.e return for value are each rounded to Int
            // and repacked, the first into the high half.
            val x = o1.c_2.d(value)
            val y = o1.c_2.e(value)
            return packInts(Math.round(x), Math.round(y))
        }

        @JvmStatic
        fun roundDoubleToIntSafe(value: Double): Int {
            // NaN is rejected up front because it would otherwise round to 0 silently.
            require(!value.isNaN()) { "Cannot round NaN value." }
            // Math.round on a Double returns Long, so values outside Int are clamped first.
            // Example: 3e9 gives Int.MAX_VALUE, while 2.5 rounds to 3 and -2.5 to -2, since halves
            // round upward.
            return when {
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            // Math.round on a Float already returns Int and saturates at Int bounds, so no
            // clamping is needed here.
            return Math.round(value)
        }

        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            require(!value.isNaN()) { "Cannot round NaN value." }
            // Math.round saturates at the Long bounds, so infinities map to Long.MIN_VALUE or
            // Long.MAX_VALUE rather than throwing.
            return Math.round(value)
        }

        @JvmStatic
        fun checkNonNegative(size: Int) {
            // Zero passes; only a negative size throws, and the exception carries no message.
            if (size < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNullElements(
            size: Int,
            array: Array<out Any?>,
        ) {
            // Only the first size slots are checked; a size larger than array.length fails with an
            // index error rather than a NullPointerException.
            for (i in 0 until size) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * The message comes first and the condition second, the reverse of the usual check order.
         */
        @JvmStatic
        fun checkArgument(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun startUninterceptedOrReturn(
            block: Function2<Any?, fi.c_2<Any?>, Any?>,
            receiver: Any?,
            completion: fi.c_2<Any?>,
        ): Any? {
            val context = completion.context
            // The wrapper depends on the completion's context: gi.d_2 when it is the fi.i_2.a
            // instance, otherwise gi.e_2, which also keeps the context.
            val wrapped: hi.a_2 = if (context === fi.i_2.a) gi.d_2(completion) else gi.e_2(completion, context)
            // The block runs on the calling thread at once, and its return value is handed back
            // unchanged.
            return block.invoke(receiver, wrapped)
        }

        @JvmStatic
        fun PainterImage(
            painter: u1.b_2,
            contentDescription: String?,
            modifier: Modifier,
            alignment: i1.c_2,
            contentScale: f2.j,
            alpha: Float,
            composer: n_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.U(1142754848)
            // The painter is always compared and given bit 4 or 2. The description and modifier
            // slots are compared only when the caller's changed bits for them are zero.
            var dirty = (if (composer.i(painter)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(contentDescription)) 32 else 16)
            }
            // Bit 4 of defaults means the modifier was omitted and bit 0x10 means contentScale
            // was; the emitting branch then uses Modifier and ContentScale.Fit.
            val modifierDefault = defaults and 4
            var shownModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            // The alignment slot is forced to 0xc00 without comparing alignment.
            var scaleDirty = dirty or 0xc00
            val scaleDefault = defaults and 0x10
            var shownScale = contentScale
            if (scaleDefault != 0) {
                scaleDirty = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                scaleDirty = scaleDirty or (if (composer.g(contentScale)) 16384 else 8192)
            }
            // 0x1b0000 is set unconditionally on top of the slots above, and the alpha argument is
            // never compared.
            val fullDirty = scaleDirty or 0x1b0000
            val shownAlignment: i1.c_2
            var shownAlpha = alpha
            // When the masked dirty bits equal this constant and composer.x() is true, the
            // emitting branch is skipped and only composer.N() is called. The caller's alignment
            // and alpha are then kept for the restart below.
            if ((0x92493 and fullDirty) == 599186 && composer.x()) {
                composer.N()
                shownAlignment = alignment
            } else {
                var semantics: Modifier = Modifier
                if (modifierDefault != 0) {
                    shownModifier = semantics
                }
                val center = Alignment.Center
                if (scaleDefault != 0) {
                    shownScale = ContentScale.Fit
                }
                // Only a non-null description adds a semantics modifier. The two S(...) group keys
                // differ so each branch keeps its own slot layout.
                if (contentDescription != null) {
                    composer.S(1040258775)
                    // The remembered lambda is rebuilt when the description slot's dirty bits read
                    // 32, or the slot still holds the w0.k_2.a marker. Otherwise the stored one is
                    // reused across recompositions.
                    val invalid = (fullDirty and 0x70) == 32
                    var remembered = composer.H()
                    if (invalid || remembered === w0.k_2.a) {
                        remembered = g5.t_2(contentDescription, 6)
                        composer.d0(remembered)
                    }
                    semantics = o2.j.a(semantics, false, remembered as Function1<*, *>)
                    composer.p(false)
                } else {
                    composer.S(1040398089)
                    composer.p(false)
                }
                // The caller's modifier comes first, then the semantics, and the result goes
                // through i9.b_2.s. The painter is drawn with shownScale, a fixed alpha of 1.0f
                // and no color filter.
                val painted = androidx.compose.ui.draw.a_2.d(i9.b_2.s(shownModifier.j(semantics)), painter, shownScale, 1.0f, null, 2)
                // composer.P is read before materializing so the key hash written below matches
                // this position.
                val hash = composer.P
                val materialized = materialize(painted, composer)
                val locals = composer.m()
                val constructor = ComposeUiNode.Constructor
                composer.W()
                // When composer.O is set a node is made through ComposeUiNode.Constructor;
                // otherwise composer.g0() is called instead.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                // The measure policy, composition locals, modifier and key hash are written in
                // that order.
                w0.b_2.w(w.h0_2.a, ComposeUiNode.SetMeasurePolicy, composer)
                w0.b_2.w(locals, ComposeUiNode.SetResolvedCompositionLocals, composer)
                w0.b_2.w(materialized, ComposeUiNode.SetModifier, composer)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written only when composer.O is set or the stored value differs from
                // the one read earlier.
                if (composer.O || composer.H() != hash) {
                    s5.a_2.q(hash, composer, hash, setHash)
                }
                composer.p(true)
                // After emitting, the restart records Alignment.Center and 1.0f, not the alignment
                // and alpha passed in.
                shownAlignment = center
                shownAlpha = 1.0f
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda gets the original changed and defaults masks, so a
                // recomposition re-runs with the same default choices.
                scope.d = w.i0_2(painter, contentDescription, shownModifier, shownAlignment, shownScale, shownAlpha, changed, defaults)
            }
        }

        /**
         * Loads a composition through [compositionTask], then its images and fonts, resuming from
         * the step stored in the continuation frame.
         */
        @JvmStatic
        fun loadLottieComposition(
            context: Context,
            spec: n7.n_2,
            imageFolder: String?,
            fontFolder: String?,
            fontExtension: String?,
            cacheKey: String?,
            continuation: hi.c_2,
        ): Any? {
            // A frame whose high bit in f is set is being resumed. The bit is cleared and the
            // frame reused, so the saved step and slots survive; any other continuation gets a new
            // n7.p_2.
            val frame: n7.p_2 =
                if (continuation is n7.p_2 && (continuation.f and Int.MIN_VALUE) != 0) {
                    continuation.f -= Int.MIN_VALUE
                    continuation
                } else {
                    n7.p_2(continuation)
                }
            var result = frame.e
            val suspended = gi.a_2.COROUTINE_SUSPENDED
            val state = frame.f
            var unit: Any? = Unit
            var ctx = context
            var images = imageFolder
            var fonts = fontFolder
            var extension = fontExtension
            val composition: j7.a_2
            // Steps: 0 fresh call, 1 after the composition task, 2 after image loading, 3 after
            // font loading. Any other value throws the resume-before-invoke error.
            when (state) {
                0, 1 -> {
                    if (state == 1) {
                        // On resume at step 1 the four arguments come back from slots a to d,
                        // where step 0 saved them.
                        extension = frame.d as String?
                        fonts = frame.c
                        images = frame.b
                        ctx = frame.a as Context
                        a.a_2.h0(result)
                    } else {
                        a.a_2.h0(result)
                        // Arguments are saved in the frame before suspending, because only the
                        // frame survives until the resume.
                        val task = compositionTask(context, spec, cacheKey)
                        frame.a = context
                        frame.b = imageFolder
                        frame.c = fontFolder
                        frame.d = fontExtension
                        frame.f = 1
                        // The caller is suspended on a cancellable continuation. Both callbacks of
                        // the task get an n7.o_2 on it, told apart by flags 0 and 1.
                        val cancellable = aj.n_2(1, interceptedContinuation(frame))
                        cancellable.s()
                        task.b(n7.o_2(cancellable, 0))
                        task.a(n7.o_2(cancellable, 1))
                        result = cancellable.r()
                        // When the task has not finished, the suspended marker is returned; the
                        // result arrives later through the step-1 branch.
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    // The slot layout shifts for step 2: a context, b fonts, c extension, d
                    // composition. The image folder is not saved because nothing after the image
                    // step needs it.
                    composition = result as j7.a_2
                    frame.a = ctx
                    frame.b = fonts
                    frame.c = extension
                    frame.d = composition
                    frame.f = 2
                    var step: Any?
                    if (composition.d.isEmpty()) {
                        step = unit
                    } else {
                        step = aj.i0_2.I(hj.d_2.c, h5.l_2(composition, ctx, images, null, 2), frame)
                        if (step !== suspended) {
                            step = unit
                        }
                    }
                    if (step === suspended) {
                        return suspended
                    }
                }
                // Resuming after images reads the step-2 layout, in which slots b and c hold fonts
                // and extension, not images and fonts.
                2 -> {
                    composition = frame.d as j7.a_2
                    extension = frame.c
                    fonts = frame.b
                    ctx = frame.a as Context
                    a.a_2.h0(result)
                }
                // Step 3 needs only the composition kept in slot a.
                3 -> {
                    val loaded = frame.a as j7.a_2
                    a.a_2.h0(result)
                    return loaded
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Slots b to d are cleared so the frame no longer holds the folders or context while
            // fonts load.
            frame.a = composition
            frame.b = null
            frame.c = null
            frame.d = null
            frame.f = 3
            // Fonts load only when composition.f is non-empty. Otherwise unit stays Unit and the
            // composition returns at once.
            if (!composition.f.isEmpty()) {
                val step = aj.i0_2.I(hj.d_2.c, gd.i_2(composition, ctx, fonts, extension, null), frame)
                if (step === suspended) {
                    unit = step
                }
            }
            if (unit !== suspended) {
                return composition
            }
            return suspended
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: xa.b_2) {
            // Any encoder that is not an rj.o_2 fails; the message names its runtime class through
            // x_2.a.
            if ((encoder as? rj.o_2) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " +
                        x_2.a(encoder.javaClass),
                )
            }
        }

        @JvmStatic
        fun asJsonDecoder(decoder: c_2): rj.n_2 {
            // The safe cast yields null for any other decoder, which turns into an
            // IllegalStateException naming its class.
            val jsonDecoder = decoder as? rj.n_2
            if (jsonDecoder == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " +
                        x_2.a(decoder.javaClass),
                )
            }
            return jsonDecoder
        }

        @JvmStatic
        fun <T> awaitTask(task: Task<T>, continuation: cd.y_2): Any? {
            // A completed task never suspends. An exception is checked before cancellation, so a
            // failed task throws its own exception and a cancelled one throws
            // CancellationException.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // Unfinished tasks suspend the caller; the listener is registered through the executor
            // overload of addOnCompleteListener with kj.a_2.a.
            val cancellable = aj.n_2(1, interceptedContinuation(continuation))
            cancellable.s()
            task.addOnCompleteListener(kj.a_2.a, aa.c_2(cancellable, 25))
            return cancellable.r()
        }

        @JvmStatic
        fun libraryVersionComponent(name: String, version: String): fb.b_2 {
            // The component is built through fb.b_2.b for ad.a_2, with e set to 1 and f_2 set to
            // an a8.b_2 wrapping this fixed ad.a_2 value.
            val libraryVersion = ad.a_2(name, version)
            val builder = fb.b_2.b(ad.a_2::class.java)
            builder.e = 1
            builder.f_2 = a8.b_2(libraryVersion, 5)
            return builder.b()
        }

        @JvmStatic
        fun createUnintercepted(
            receiver: fi.c_2<Any?>,
            completion: fi.c_2<Any?>,
            block: Function2<Any?, fi.c_2<Any?>, Any?>,
        ): fi.c_2<Any?> {
            // A block that is already an hi.a_2 builds its own continuation through create. Other
            // blocks are wrapped, with the choice made on the completion's context as in
            // startUninterceptedOrReturn.
            if (block is hi.a_2) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            if (context === fi.i_2.a) {
                return gi.b_2(completion, receiver, block)
            }
            return gi.c_2(completion, context, block, receiver)
        }

        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // Equal strings match at once. Otherwise current must be wrapped by exactly one outer
            // pair of parentheses for other to match its inside.
            if (current == other) {
                return true
            }
            if (current.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                while (index < current.length) {
                    val ch = current[index]
                    val nextPosition = position + 1
                    // Index and position advance together, so this rejects a current whose first
                    // character is not '('.
                    if (position == 0 && ch != '(') {
                        return false
                    }
                    if (ch == '(') {
                        depth++
                    } else if (ch == ')') {
                        // Depth reaching zero before the last character means the outer pair
                        // closes early. Example: "(a)(b)" hits zero at index 2 and returns false.
                        depth--
                        if (depth == 0 && position != current.length - 1) {
                            return false
                        }
                    }
                    index++
                    position = nextPosition
                }
                // An unbalanced string such as "((a)" ends with depth 1 and fails. A balanced one
                // such as "((x))" drops only one layer, and "(x)" after xi.i_2.Y is compared with
                // other.
                if (depth == 0) {
                    val inner = current.substring(1, current.length - 1)
                    return xi.i_2.Y(inner).toString() == other
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            // From API 28 this always returns false; the tag-based tracking below is used only on
            // older versions.
            if (Build.VERSION.SDK_INT < 28) {
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as p0?
                var reference: Reference<*>? = null
                // The tracking object is kept as a view tag, so it is created once per view and
                // reused for later events.
                if (manager == null) {
                    manager = p0()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.c
                // Identity through the weak reference stops the same KeyEvent object from being
                // handled twice; a repeat falls through to false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray()
                    }
                    val pressedViews = manager.b
                    // On ACTION_UP the entry for this key code is taken and removed, so the pair
                    // is forgotten once the key is released.
                    if (event.action == 1) {
                        val indexOfKey = pressedViews.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            reference = pressedViews.valueAt(indexOfKey) as WeakReference<*>
                            pressedViews.removeAt(indexOfKey)
                        }
                    }
                    if (reference == null) {
                        // For other actions the entry is only looked up and left in place.
                        reference = pressedViews.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    // No listener type is left in the build, so any registered listener fails the cast.
                                    listeners[lastIndex]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Once a reference is found this returns true, even when the referenced
                        // view is gone or detached.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun libraryVersionFromContext(name: String, extractor: q1.d_2): fb.b_2 {
            // Unlike libraryVersionComponent, this one declares a dependency on Context through
            // fb.k_2.c. Its value is not fixed here: ad.e_2 is built from name and extractor.
            val builder = fb.b_2.b(ad.a_2::class.java)
            builder.e = 1
            builder.a(fb.k_2.c(Context::class.java))
            builder.f_2 = ad.e_2(0, name, extractor)
            return builder.b()
        }

        @JvmStatic
        fun getElement(element: fi.f, key: fi.g_2<*>): fi.f? {
            // Only an exact key match returns the element; any other key gives null.
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun interceptedContinuation(continuation: fi.c_2<Any?>): fi.c_2<Any?> {
            // A continuation that is not an hi.c_2, or whose intercepted() is null, is returned as
            // is.
            val impl = continuation as? hi.c_2
            if (impl != null) {
                val intercepted = impl.intercepted()
                if (intercepted != null) {
                    return intercepted
                }
            }
            return continuation
        }

        @JvmStatic
        fun compositionTask(context: Context, spec: n7.n_2, cacheKey: String?): j7.o_2 {
            if (spec !is n7.n_2) {
                throw a7.h_2()
            }
            // The internal default key switches to a key built from the resource id and the
            // current night mode.
            val useDefaultKey = cacheKey == "__LottieInternalDefaultCacheKey__"
            var task: j7.o_2? = null
            if (useDefaultKey) {
                val resId = spec.a
                // uiMode bits 0x30 equal to 32 mean night mode. Example: resource 42 at night
                // gives "rawRes_night_42", so day and night results are cached apart.
                val key = StringBuilder("rawRes")
                    .append(if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_")
                    .append(resId).toString()
                // The loader keeps the context only weakly, plus the application context.
                val reference = WeakReference(context)
                val applicationContext = context.applicationContext
                val loader = j7.b_2(reference, applicationContext, resId, key)
                val cache = j7.d_2.a
                val cached: j7.a_2?
                if (key == null) {
                    cached = null
                } else {
                    // A composition already held by p7.e_2.b is wrapped in a ready task.
                    cached = p7.e_2.b.a(key)
                }
                if (cached != null) {
                    task = j7.o_2(cached)
                }
                // A task already in j7.d_2.a for this key overrides that wrapper, so a pending
                // load is shared rather than started twice.
                if (key != null && cache.containsKey(key)) {
                    task = cache.get(key) as j7.o_2?
                }
                if (task != null) {
                    return task
                }
                val created = j7.o_2(loader)
                if (key != null) {
                    val failed = AtomicBoolean(false)
                    // Both callbacks share the failed flag. The new task is cached only if the
                    // flag is still false right after they are registered.
                    created.b(j7.c_2(key, failed, 0))
                    created.a(j7.c_2(key, failed, 1))
                    if (!failed.get()) {
                        cache.put(key, created)
                        // j7.d_2.d() runs only when this put makes the cache hold exactly one
                        // entry.
                        if (cache.size == 1) {
                            j7.d_2.d()
                        }
                    }
                }
                return created
            }
            // This is the same lookup using the caller's cacheKey. A null key skips both caches,
            // and the new task is never stored.
            val resId = spec.a
            val reference = WeakReference(context)
            val applicationContext = context.applicationContext
            val loader = j7.b_2(reference, applicationContext, resId, cacheKey)
            val cache = j7.d_2.a
            val cached: j7.a_2?
            if (cacheKey == null) {
                cached = null
            } else {
                cached = p7.e_2.b.a(cacheKey)
            }
            if (cached != null) {
                task = j7.o_2(cached)
            }
            if (cacheKey != null && cache.containsKey(cacheKey)) {
                task = cache.get(cacheKey) as j7.o_2?
            }
            if (task != null) {
                return task
            }
            val created = j7.o_2(loader)
            if (cacheKey != null) {
                val failed = AtomicBoolean(false)
                created.b(j7.c_2(cacheKey, failed, 0))
                created.a(j7.c_2(cacheKey, failed, 1))
                if (!failed.get()) {
                    cache.put(cacheKey, created)
                    if (cache.size == 1) {
                        j7.d_2.d()
                    }
                }
            }
            return created
        }

        @JvmStatic
        fun minusKey(element: fi.f, key: fi.g_2<*>): fi.h_2 {
            // With a matching key the result is the fi.i_2.a instance; otherwise the element
            // itself is returned.
            return if (element.key == key) fi.i_2.a else element
        }

        @JvmStatic
        fun plusContext(element: fi.f, context: fi.h_2): fi.h_2 {
            // Adding to the fi.i_2.a instance yields the element alone. Otherwise the context is
            // folded with aj.y_2(5), starting from element.
            if (context === fi.i_2.a) {
                return element
            }
            return context.fold(element, aj.y_2(5)) as fi.h_2
        }

        @JvmStatic
        fun rememberComposition(spec: n7.n_2, composer: n_2): m_2 {
            composer.T(-1248473602)
            val retry = q_2(3, 0, null)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.T(1388713953)
            val specChanged = composer.g(spec)
            var rememberedState = composer.H()
            val empty = w0.k_2.a
            if (specChanged || rememberedState === empty) {
                // The result holder is recreated whenever spec changes, so a new spec starts from
                // a fresh m_2.
                rememberedState = w0.b_2.s(m_2())
                composer.d0(rememberedState)
            }
            val resultState = rememberedState as w0.u0_2
            composer.p(false)
            composer.T(1388714244)
            // The task is remembered against spec and the default key, so the cache lookup in
            // compositionTask runs only when they change.
            val keyChanged = composer.g(spec) or composer.g("__LottieInternalDefaultCacheKey__")
            var rememberedTask = composer.H()
            if (keyChanged || rememberedTask === empty) {
                rememberedTask = compositionTask(context, spec, "__LottieInternalDefaultCacheKey__")
                composer.d0(rememberedTask)
            }
            val task = rememberedTask as j7.o_2
            composer.p(false)
            // w0.b_2.f is keyed on spec and the default key and receives an r_2 with the retry,
            // context, spec and resultState.
            w0.b_2.f(spec, "__LottieInternalDefaultCacheKey__", r_2(retry, context, spec, resultState, null), composer)
            // The value returned is whatever resultState holds during this composition.
            val value = resultState.value as m_2
            composer.p(false)
            return value
        }

        @JvmStatic
        fun rememberStateHolder(composer: n_2): f1.g_2 {
            composer.S(-796079677)
            // The holder comes from t1_2.E with no inputs and 3072 as its changed mask.
            val holder = t1_2.E(arrayOf<Any>(), f1.g_2.e, f1.h_2.b, composer, 3072, 4) as f1.g_2
            // Field c is refreshed from composition local f1.l_2.a on every call, not only when
            // the holder is created.
            holder.c = composer.k(f1.l_2.a) as f1.j
            composer.p(false)
            return holder
        }

        @JvmStatic
        fun serializerForType(module: s9.y_2, type: vi.j, failOnMissing: Boolean): lj.a_2<*>? {
            val rootClass = pj.b1_2.h(type)
            val kotlinType = type as l0_2
            val isNullable = kotlinType.c()
            val arguments: Iterable<*> = kotlinType.a()
            // The list's initial capacity comes from bi.n_2.k0 with fallback 10; entries are never
            // added to it here.
            val typeArguments = ArrayList<Any?>(bi.n_2.k0(arguments, 10))
            val iterator = arguments.iterator()
            if (!iterator.hasNext()) {
                var serializer: lj.a_2<*>?
                if (typeArguments.isEmpty()) {
                    // Non-null types are looked up in lj.h_2.a and nullable ones in lj.h_2.b, both
                    // keyed by rootClass.
                    if (!isNullable) {
                        serializer = lj.h_2.a.c(rootClass)
                    } else {
                        serializer = lj.h_2.b.c(rootClass)
                    }
                } else {
                    val lookup: Any?
                    if (!isNullable) {
                        lookup = lj.h_2.c.g(rootClass, typeArguments)
                    } else {
                        lookup = lj.h_2.d.g(rootClass, typeArguments)
                    }
                    // A lookup result that is an ai.l_2 counts as a miss.
                    serializer = (if (lookup is ai.l_2) null else lookup) as lj.a_2<*>?
                }
                if (serializer != null) {
                    return serializer
                }
                var built: lj.a_2<*>?
                if (typeArguments.isEmpty()) {
                    // On a miss, t1_2.H(rootClass) is tried first, then lj.d_2 when
                    // pj.b1_2.g(rootClass) holds.
                    built = t1_2.H(rootClass)
                    if (built == null) {
                        if (pj.b1_2.g(rootClass)) {
                            built = lj.d_2(rootClass)
                        } else {
                            built = null
                        }
                    }
                } else {
                    // failOnMissing is used only here, passed to t1_2.I; a null result there ends
                    // the search with null.
                    val argumentSerializers = t1_2.I(module, typeArguments, failOnMissing) ?: return null
                    built = t1_2.C(rootClass, argumentSerializers, a7.k_2(typeArguments, 3))
                    if (built == null) {
                        if (pj.b1_2.g(rootClass)) {
                            built = lj.d_2(rootClass)
                        } else {
                            built = null
                        }
                    }
                }
                if (built != null) {
                    // A nullable type wraps the serializer found with a7.g_2.K.
                    if (isNullable) {
                        return a7.g_2.K(built)
                    }
                    return built
                }
                return null
            }
            // Type arguments are not supported here: a null one fails as null, any other as a bad cast.
            if (iterator.next() == null) {
                throw NullPointerException()
            }
            throw ClassCastException()
        }

        @JvmStatic
        fun setOperationArg(stack: x0.j0_2, offset: Int, value: Any?) {
            // The base is stack.h minus field b of entry d - 1 of stack.c. Example: h 10 and b 3
            // give base 7, so offset 1 writes index 8 of stack.g.
            stack.g[stack.h - stack.c[stack.d - 1].b + offset] = value
        }

        @JvmStatic
        fun setOperationArgs(stack: x0.j0_2, firstOffset: Int, firstValue: Any?, secondOffset: Int, secondValue: Any?) {
            // The base is computed once and reused for both writes; the two offsets must differ or
            // the second value wins.
            val base = stack.h - stack.c[stack.d - 1].b
            val args = stack.g
            args[firstOffset + base] = firstValue
            args[base + secondOffset] = secondValue
        }
    }

    /**
     * The cast fails with ClassCastException when decodeValue returns another boxed type, such as
     * an Int where a Float is read.
     */
    override fun A(): Float {
        return decodeValue() as Float
    }

    /**
     * The descriptor is ignored; the enum ordinal must arrive from decodeValue as an Int.
     */
    override fun B(enumDescriptor: nj.g_2): Int {
        return decodeValue() as Int
    }

    override fun C(): Double {
        return decodeValue() as Double
    }

    /**
     * This is an empty default, so subclasses change the window only by overriding it.
     */
    open fun adjustWindow(window: Window) {}

    override fun a(descriptor: nj.g_2) {
    }

    /**
     * The same instance serves as the nested structure reader, and a() does nothing when it ends.
     */
    override fun b(descriptor: nj.g_2): oj.a_2 {
        return this
    }

    override fun d(): Boolean {
        return decodeValue() as Boolean
    }

    open fun decodeValue(): Any {
        // This always throws lj.f naming the runtime class, so every primitive read fails until a
        // subclass overrides it.
        throw lj.f("${x_2.a(javaClass)} can't retrieve untyped values")
    }

    override fun e(): Char {
        return decodeValue() as Char
    }

    /**
     * This and the other element reads ignore descriptor and index and use the matching primitive
     * read.
     */
    override fun g(descriptor: pj.f1_2, index: Int): Long {
        return p()
    }

    override fun h(descriptor: pj.f1_2, index: Int): Double {
        return C()
    }

    override fun i(descriptor: nj.g_2, index: Int): Int {
        return j()
    }

    override fun j(): Int {
        return decodeValue() as Int
    }

    override fun l(descriptor: pj.f1_2, index: Int): Float {
        return A()
    }

    override fun m(descriptor: pj.f1_2, index: Int): Byte {
        return x()
    }

    override fun n(): String {
        return decodeValue() as String
    }

    /**
     * The element descriptor is fetched through descriptor.i(index), but z ignores it and returns
     * this.
     */
    override fun o(descriptor: pj.f1_2, index: Int): c_2 {
        return z(descriptor.i(index))
    }

    override fun p(): Long {
        return decodeValue() as Long
    }

    /**
     * Unless overridden, this always reports true, which decides the null check in w.
     */
    override fun q(): Boolean {
        return true
    }

    override fun r(descriptor: nj.g_2, index: Int): Boolean {
        return d()
    }

    /**
     * previousValue is ignored and the value is decoded again through c.
     */
    override fun <T> s(descriptor: nj.g_2, index: Int, deserializer: lj.a_2<T>, previousValue: T?): T {
        return c(deserializer)
    }

    override fun t(descriptor: nj.g_2, index: Int): String {
        return n()
    }

    override fun u(descriptor: pj.f1_2, index: Int): Short {
        return y()
    }

    override fun v(descriptor: pj.f1_2, index: Int): Char {
        return e()
    }

    /**
     * name is unused. With q true, w always decodes through pj.q1_2.a and never returns null.
     */
    override fun w(descriptor: nj.g_2, name: String?): Any? {
        val serializer = pj.q1_2.a
        if (q()) {
            return c(serializer)
        }
        return null
    }

    override fun x(): Byte {
        return decodeValue() as Byte
    }

    override fun y(): Short {
        return decodeValue() as Short
    }

    override fun z(descriptor: nj.g_2): c_2 {
        return this
    }

    /**
     * This class has no code for setting the system bars; each subclass provides its own.
     */
    abstract fun setUpSystemBars(
        statusStyle: d.h0_2,
        navigationStyle: d.h0_2,
        window: Window,
        view: View,
        statusDark: Boolean,
        navigationDark: Boolean,
    )

    /**
     * These compare-and-set and waiter hooks have no code here; concrete subclasses must supply
     * all five.
     */
    abstract fun compareAndSetListeners(owner: i3.h_2, expected: i3.d_2?, update: i3.d_2?): Boolean

    abstract fun compareAndSetValue(owner: i3.h_2, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(owner: i3.h_2, expected: i3.g_2?, update: i3.g_2?): Boolean

    abstract fun setNextWaiter(waiter: i3.g_2, next: i3.g_2?)

    abstract fun setWaiterThread(waiter: i3.g_2, thread: Thread?)
}
