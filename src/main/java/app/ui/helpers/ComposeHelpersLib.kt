// Library parts of ComposeHelpers.kt (Compose, androidx and Firebase SDK internals), moved here verbatim; out of the build.
package app.ui.helpers

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.TooltipCompat
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.relocation.bringIntoView
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahq
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.firestore.util.Logger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

/**
 * updateTransition creates one transition for targetState, so each change of targetState animates
 * the states that AnimatedCrossfadeContent keeps on screen; label names that transition.
 */
@Composable
fun AnimatedCrossfade(
    targetState: Boolean,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String = "Crossfade",
    content: @Composable (Boolean) -> Unit
) {
    val transition = updateTransition(targetState, label)
    transition.AnimatedCrossfadeContent(modifier, animationSpec, content = content)
}

@Composable
fun <T> Transition<T>.AnimatedCrossfadeContent(
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    contentKey: (T) -> Any? = { it },
    content: @Composable (T) -> Unit
) {
    // The visible list is remembered without keys, so it is seeded with currentState only on first
    // composition and afterwards changes only through the steps below; contentMap holds one
    // composable per listed state.
    val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
    val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
    if (currentState == targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != targetState) {
            // Drop the states that are no longer shown once the transition has settled
            currentlyVisible.removeAll { it != targetState }
            // Clearing the map makes the contains check below fail, so the map is rebuilt for the
            // single state that remains.
            contentMap.clear()
        }
    }
    // Going from false to true starts with the list [false]; true is missing from the map and no
    // entry has its key, so it is appended to give [false, true] and both states get fresh
    // lambdas; after settling, the block above cuts the list to [true] and this block rebuilds the
    // map for it.
    if (!contentMap.contains(targetState)) {
        // Replace an entry with the same key, if there is one
        val replacementIndex = currentlyVisible.indexOfFirst {
            // States are compared through contentKey, so a new state whose key is already shown
            // takes over that slot instead of adding a second copy.
            contentKey(it) == contentKey(targetState)
        }
        if (replacementIndex == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[replacementIndex] = targetState
        }
        // The map is refilled for every listed state because each lambda captures its own
        // stateForContent, so entries for replaced states must not survive.
        contentMap.clear()
        for (index in 0 until currentlyVisible.size) {
            val stateForContent = currentlyVisible[index]
            // Each entry animates its own alpha from the transition: 1 when the transition's state
            // equals its state and 0 otherwise, so the old state fades out while the new one fades
            // in over the same spec.
            contentMap[stateForContent] = {
                val alpha by animateFloat(
                    transitionSpec = { animationSpec }
                ) { if (it == stateForContent) 1f else 0f }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
        }
    }

    Box(modifier) {
        for (index in 0 until currentlyVisible.size) {
            val state = currentlyVisible[index]
            // Keying by contentKey keeps each state's composition and running alpha animation
            // attached to that state when the list is cut or reordered.
            key(contentKey(state)) {
                contentMap[state]?.invoke()
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.scrollableWithOverscroll(
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec? = null
): Modifier {
    // The same overscroll effect is given to overscroll, which draws it, and to scrollable, which
    // feeds it the deltas, so both act on one instance.
    val overscrollEffect = ScrollableDefaults.overscrollEffect()
    // Scroll deltas are mirrored, except for horizontal scrolling in right-to-left layouts
    val reverseDirection = !(LocalLayoutDirection.current == LayoutDirection.Rtl &&
        orientation != Orientation.Vertical)
    // A vertical list in a left-to-right layout gets reverseDirection true, and a horizontal one
    // in a right-to-left layout gets false.
    return this
        .clipScrollableContainer(orientation)
        .overscroll(overscrollEffect)
        .scrollable(
            state = state,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = enabled,
            reverseDirection = reverseDirection,
            flingBehavior = flingBehavior,
            interactionSource = interactionSource,
            bringIntoViewSpec = bringIntoViewSpec
        )
}

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollIntoView(node: DelegatableNode, rect: Rect?) {
    // The rect lambda may return null, which makes bringIntoView use the node's whole bounds; the
    // call suspends until the request completes.
    node.bringIntoView { rect }
}

/**
 * All four edges are inclusive, so a point exactly on the right or bottom edge counts as inside,
 * and a NaN coordinate fails a comparison and gives false.
 */
fun rectContainsPoint(rect: Rect, x: Float, y: Float): Boolean {
    return x >= rect.left &&
        x <= rect.right &&
        y >= rect.top &&
        y <= rect.bottom
}

/**
 * Lines beyond maxLines are cut without an ellipsis because ellipsis is passed as false.
 */
fun createParagraphText(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamily: FontFamily.Resolver,
    maxLines: Int,
    overflow: Int
): Paragraph = Paragraph(
    text = text,
    style = style,
    constraints = constraints,
    density = density,
    fontFamilyResolver = fontFamily,
    maxLines = maxLines,
    ellipsis = false
)

fun OnBackPressedDispatcher.addOnBackPressedHandler(
    lifecycleOwner: LifecycleOwner,
    onBackPressed: OnBackPressedCallback.() -> Unit
) {
    // The callback starts enabled and is tied to lifecycleOwner, so the dispatcher uses it only
    // while the owner is at least started and drops it on destroy; the handler receives the
    // callback itself and can set isEnabled to false or call remove() to pass back presses on.
    addCallback(lifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed(this)
    })
}

/**
 * A null entry maps to null. The phone number is checked first, so an entry with both a phone
 * number and TOTP data becomes a PhoneMultiFactorInfo; the TOTP branch runs only when the phone
 * number is null or empty, and an entry with neither gives null. The two constructors take uid,
 * display name and timestamp in different orders.
 */
fun mapTotpInfo(info: zzahq?): MultiFactorInfo? {
    if (info != null) {
        if (!TextUtils.isEmpty(info.zze())) {
            val uid = info.zzd()
            val displayName = info.zzc()
            val enrollmentTimestamp = info.zza()
            val phoneNumber = info.zze()
            Preconditions.checkNotEmpty(phoneNumber)
            return PhoneMultiFactorInfo(enrollmentTimestamp, uid, displayName, phoneNumber)
        }
        if (info.zzb() != null) {
            val uid = info.zzd()
            val displayName = info.zzc()
            val enrollmentTimestamp = info.zza()
            val totpInfo = info.zzb()
            Preconditions.checkNotNull(totpInfo, "totpInfo cannot be null.")
            return TotpMultiFactorInfo(uid, displayName, enrollmentTimestamp, totpInfo)
        }
    }
    return null
}

/**
 * Entries that map to null are dropped, so the result can be shorter than list; a null or empty
 * list gives a new empty ArrayList, never null.
 */
fun mapTotpInfoList(list: List<zzahq>?): ArrayList<MultiFactorInfo> {
    if (list != null && list.isNotEmpty()) {
        val result = ArrayList<MultiFactorInfo>()
        for (info in list) {
            val mapped = mapTotpInfo(info)
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }
    return ArrayList()
}

class ComposeHelpers(val kind: Int) {
    companion object {
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            lazy(mode, initializer)

        /**
         * lazy without a mode uses LazyThreadSafetyMode.SYNCHRONIZED, so this matches
         * createLazy(SYNCHRONIZED, initializer).
         */
        fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        fun wrapClassName(obj: Any): gc.d0_2 = gc.d0_2(obj.javaClass.simpleName)

        /**
         * (1.0, 2.0) gives -1; (-0.0, 0.0) gives 0 because == treats the two zeros as equal; (NaN,
         * 1.0) fails all three comparisons and gives -1; (1.0, NaN) gives 1; (NaN, NaN) gives 0.
         */
        fun compareDoubles(left: Double, right: Double): Int {
            return when {
                left < right -> -1
                left > right -> 1
                left == right -> 0
                // NaN sorts before every other value
                !right.isNaN() -> -1
                !left.isNaN() -> 1
                else -> 0
            }
        }

        fun packFloatsToLong(first: Float, second: Float): Long {
            val firstBits = java.lang.Float.floatToRawIntBits(first)
            val secondBits = java.lang.Float.floatToRawIntBits(second)
            // The low half is masked after widening so that the sign extension of a negative
            // second value cannot overwrite the high 32 bits; raw bits keep any NaN payload as it
            // is.
            return (firstBits.toLong() shl 32) or (secondBits.toLong() and 0xFFFFFFFFL)
        }

        fun packIntsToLong(high: Int, low: Int): Long {
            // packIntsToLong(1, -1) gives 0x00000001FFFFFFFF; without the mask, -1 would widen to
            // all ones and the whole result would be -1.
            return (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
        }

        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
            // A fraction of 0 returns start and 1 returns stop; values outside 0..1 extrapolate,
            // so lerpFloat(0f, 10f, 1.5f) is 15f.
            return start * (1.0f - fraction) + stop * fraction
        }

        fun lerpInt(fraction: Float, a: Int, b: Int): Int {
            // The rounded offset is added to a: lerpInt(0.5f, 0, 3) is 0 + round(1.5) = 2, and
            // lerpInt(0.5f, 0, -3) is round(-1.5) = -1, because Math.round rounds halves up.
            return a + (Math.round(fraction * (b - a).toDouble())).toInt()
        }

        fun packLong(packed: Long): Long {
            val high = (packed shr 32).toInt()
            val low = (packed and 0xFFFFFFFFL).toInt()
            return ek.c_2.g(high, low)
        }

        fun keyEventActionType(event: KeyEvent): Int {
            return when (event.action) {
                // KeyEvent.ACTION_DOWN (0) yields 2, ACTION_UP (1) yields 1, and any other action
                // yields 0.
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        fun toKeyId(event: KeyEvent): Key = Key(event.keyCode)

        fun resolveResourceId(context: Context, attr: Int): Int {
            val theme = context.theme
            val typedArray = theme.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attr)
            )
            // getResourceId gives -1 when the Animation_Activity style, read through the context's
            // theme, does not set attr; the TypedArray is recycled after this single read.
            val resourceId = typedArray.getResourceId(0, -1)
            typedArray.recycle()
            return resourceId
        }

        // Bit-level initial estimate refined by two Newton iterations
        fun fastCubeRoot(value: Float): Float {
            // Each Newton step computes x - (x - value / x²) / 3, which is the cube-root update x
            // - (x³ - value) / (3x²); the starting estimate comes from a third of the bit pattern
            // plus a constant.
            val bits = java.lang.Float.floatToRawIntBits(value)
            val scaled = (bits.toLong() and 0x1FFFFFFFFL) / 3
            var estimate = java.lang.Float.intBitsToFloat(scaled.toInt() + 709952852)
            estimate -= (estimate - (value / (estimate * estimate))) * 0.33333334f
            return estimate - (estimate - (value / (estimate * estimate))) * 0.33333334f
        }

        fun bitFlagToIndex(type: Int): Int {
            // Each single-bit flag maps to its bit position, so 16 gives 4 and 512 gives 9; 0,
            // combined flags such as 3, and anything above 512 throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        fun resolveThemeAttribute(context: Context, attr: Int): TypedValue? {
            val typedValue = TypedValue()
            // resolveRefs is true, so an attribute that points at another resource is followed to
            // its final value; null means the theme does not define attr.
            if (context.theme.resolveAttribute(attr, typedValue, true)) {
                return typedValue
            }
            return null
        }

        fun requireThemeAttribute(attr: Int, context: Context, name: String): TypedValue {
            // The message names the calling component and the attribute's resource name, which is
            // looked up through getResourceName.
            val attrType = resolveThemeAttribute(context, attr)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        name,
                        context.resources.getResourceName(attr)
                    )
                )
            return attrType
        }

        /**
         * The bounds check runs first, so (5, 11, 10) throws IndexOutOfBoundsException even though
         * start is also past end; (5, 3, 10) throws IllegalArgumentException; empty ranges such as
         * (4, 4, 10) or (10, 10, 10) pass. checkFromToRange keeps the same rules with other
         * wording.
         */
        fun checkStartEndRange(startIndex: Int, endIndex: Int, length: Int) {
            if (startIndex < 0 || endIndex > length) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $length")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        fun checkFromToRange(fromIndex: Int, toIndex: Int, length: Int) {
            if (fromIndex < 0 || toIndex > length) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $length")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        fun rectIncludesPoint(
            rect: Rect,
            x: Float,
            y: Float
        ): Boolean {
            return x >= rect.left &&
                x <= rect.right &&
                y >= rect.top &&
                y <= rect.bottom
        }

        /**
         * The mask clears the sign bit of each 32-bit half, so the comparison ignores the signs of
         * both packed floats; isFiniteSize is its exact negation.
         */
        fun isInfiniteSize(packed: Long): Boolean =
            (packed and 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L

        fun isFiniteSize(packed: Long): Boolean =
            (packed and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L

        // True when neither packed float has an all-ones exponent
        fun isNaNPacked(packed: Long): Boolean {
            val mask = 0x7F8000007F800000L
            val bits = packed and mask xor mask
            return (bits.inv() and (bits - 0x100000001L) and -0x7FFFFFFF80000000L) == 0L
        }

        fun isHardwareConfig(config: Bitmap.Config): Boolean {
            // The SDK check comes first and && short-circuits, so Bitmap.Config.HARDWARE, added in
            // API 26, is never read on older releases.
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: ByteArrayOutputStream) {
            // Copies in 8192-byte chunks until read returns -1; a read of 0 bytes writes nothing
            // and loops again, and neither stream is closed.
            val buffer = ByteArray(8192)
            var read = inputStream.read(buffer)
            while (read >= 0) {
                outputStream.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }
        }

        fun logFirestore(
            level: Logger.Level,
            tag: String,
            format: String,
            vararg args: Any?
        ) {
            // Levels earlier than WARN in Logger.Level's order return before String.format runs;
            // NONE throws rather than logging.
            if (level.ordinal >= Logger.Level.WARN.ordinal) {
                val message = "(25.1.4) [$tag]: " + String.format(format, *args)
                when (level) {
                    Logger.Level.DEBUG -> Log.i("Firestore", message)
                    Logger.Level.WARN -> Log.w("Firestore", message)
                    Logger.Level.NONE -> throw IllegalStateException("Trying to log something on level NONE")
                }
            }
        }

        /**
         * Returns 0 unless the line is ellipsized, the paragraph runs right to left (-1) and the
         * line's right edge lies past the layout width. With width 100, line right 120, ellipsis
         * start drawn at 90 and a glyph 10 wide: end 30, ellipsisWidth 40, offset -20, result -20
         * - 60 = -80, or -20 - 30 = -50 when centered.
         */
        fun getEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
            var offset = 0.0f
            if (layout.getEllipsisCount(line) > 0) {
                val textDirectionHeuristic = layout.getParagraphDirection(line)
                if (textDirectionHeuristic == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val index = lineStart + layout.getEllipsisStart(line)
                    val position = layout.getPrimaryHorizontal(index)
                    val lineEnd = layout.getLineRight(line) - position
                    val ellipsisWidth = paint.measureText("\u2026") + lineEnd
                    val alignment = layout.getParagraphAlignment(line)
                    return if (alignment == Layout.Alignment.ALIGN_CENTER) {
                        offset = layout.width - layout.getLineRight(line)
                        offset - ((layout.width - ellipsisWidth) / 2.0f)
                    } else {
                        offset = layout.width - layout.getLineRight(line)
                        offset - (layout.width - ellipsisWidth)
                    }
                }
            }
            return offset
        }

        /**
         * Handles the mirror case of left-to-right (1) paragraphs whose line starts left of 0.
         * With line left -20, ellipsis start drawn at 50, glyph 10 and width 100: ellipsisStart
         * 70, total 80, lineWidth 20, result 100 - 80 + 20 = 40, or 10 + 20 = 30 when centered;
         * otherwise 0.
         */
        fun getEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
            val ellipsisWidth = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 &&
                ellipsisWidth < 0.0f
            ) {
                val lineStart = layout.getLineStart(line) + layout.getEllipsisStart(line)
                val start = layout.getPrimaryHorizontal(lineStart)
                val ellipsisStart = start - ellipsisWidth
                val totalEllipsisWidth = paint.measureText("\u2026") + ellipsisStart
                val lineWidth = Math.abs(ellipsisWidth)
                val resolvedOffset = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width - totalEllipsisWidth) / 2.0f
                } else {
                    layout.width - totalEllipsisWidth
                }
                return resolvedOffset + lineWidth
            }
            return 0.0f
        }

        fun setViewTooltip(view: View, text: CharSequence?) {
            // View.tooltipText exists from API 26 on; below that, TooltipCompat sets the tooltip
            // instead.
            if (Build.VERSION.SDK_INT >= 26) {
                view.tooltipText = text
            } else {
                TooltipCompat.setTooltipText(view, text)
            }
        }

        /**
         * The field lives in the companion, so one slot serves every ComposeHelpers instance; it
         * stays null until a caller stores an icon.
         */
        var firstIcon: ImageVector? = null
    }

    /**
     * kind picks the result shape: 0 gives a map from permission to granted, 1 a single Boolean,
     * and any other value the raw ActivityResult.
     */
    fun parseActivityResult(resultCode: Int, intent: Intent?): Any = when (kind) {
        0 -> if (resultCode == Activity.RESULT_OK && intent != null) {
            val inputStrArr = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val inputArr = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (inputArr != null && inputStrArr != null) {
                val list = ArrayList<Boolean>(inputArr.size)
                // A grant result of 0, PackageManager.PERMISSION_GRANTED, maps to true; zip stops
                // at the shorter of names and results, and a repeated name keeps its last result.
                for (i in inputArr) list.add(i == 0)
                inputStrArr.filterNotNull().zip(list).toMap()
            } else {
                emptyMap<String, Boolean>()
            }
        } else {
            // A result other than OK, a missing intent or a missing extra gives an empty map
            // rather than null.
            emptyMap<String, Boolean>()
        }
        1 -> {
            // True when the result is OK and at least one grant result is PERMISSION_GRANTED; an
            // empty or missing result array gives false.
            val allGranted = intent != null &&
                resultCode == Activity.RESULT_OK &&
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS").let {
                    it != null && it.any { r -> r == PackageManager.PERMISSION_GRANTED }
                }
            allGranted
        }
        else -> ActivityResult(resultCode, intent)
    }
}
