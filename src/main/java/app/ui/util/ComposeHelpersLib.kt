// Library copies merged in by the shrinker (Guava, Material Components, Compose, Kotlin stdlib, Coil,
// navigation-compose, Koin, emoji2, Okio); out of the build, the real libraries run them.
package app.ui.util

import org.koin.core.annotation.KoinInternalApi
import account.AccountHelpers
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.view.autofill.AutofillId
import androidx.annotation.ColorInt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import annotated.AnnotatedText
import annotated.Ranges
import annotated.UrlAnnotation
import autofill.AutofillIdWrapper
import bottombar.BottomBarRestart
import callbacks.HolderRestart
import collections.MutableObjectSet
import com.selvovex.cmffclub.data.models.AppInfo
import com.selvovex.cmffclub.data.models.UserData
import compat.SignatureHelper
import composables.ComposableContent
import composables.ComposableLambdaFactory
import app.compose.lowered.CreateNavController
import core.CoreFunctions
import drawing.DrawScope
import emoji.EmojiConfig
import emoji.EmojiFontLoader
import emoji.SignatureHelperApi28
import factories.DefaultFactory
import files.FilePath
import files.FileSystem
import fonts.FontRequestInfo
import graphics.Canvases
import graphics.DrawCanvas
import graphics.GenericOutline
import graphics.GraphicsFactory
import graphics.Paths
import graphics.RoundedOutline
import graphics.SelectSupport
import holders.StateHolder
import home.BottomBarContent
import app.home.ui.UpdateInfo
import interpolation.Interpolation
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import lambdas.ProviderContent
import layers.GraphicsLayer
import loading.LoadingOverlay
import locals.OwnerLocals
import app.navigation.ContextAction
import main.DialogsRestart
import app.navigation.NavigationAction
import main.ScreenContent
import main.SignOutAction
import messages.Messages
import navigation.BackStackEntry
import androidx.navigation.NavHostController
import navigation.NavigationViewModel
import androidx.navigation.Navigator
import navstate.EntryIdViewModel
import app.compose.lowered.RestoreNavController
import app.compose.lowered.SaveNavController
import notice.NoticeHelpers
import app.compose.lowered.LocalViewModelStoreOwner
import androidx.compose.ui.graphics.vector.PathBuilder
import providers.ModelProviderFacade
import org.koin.viewmodel.resolveViewModel
import restarts.LocalsRestartLambda
import runtime.Composer
import runtime.ComposerEmpty
import runtime.MutableStateHolder
import runtime.ProvidedLocal
import runtime.RuntimeHelpers
import saveable.Colors
import saving.StateSaver
import app.compose.lowered.currentKoinScope
import app.match.NavItem
import screens.Screen
import sequences.SequenceIterator
import app.core.AppException
import app.core.CollectionsKt
import app.core.ServiceFactory
import sizing.Dimension
import sizing.PixelDimension
import sizing.ScaleMode
import sizing.SizeSpec
import app.functions.IndexedBinaryFunction
import app.functions.SuspendTask
import text.StringBuilders
import threads.BlockThread
import uikit.FlowStates
import uikit.GamepadIcon
import uikit.ProfileIcon
import units.Density
import units.TextUnitTypes
import units.TextUnits
import updates.UpdateDialog
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import viewcompat.ViewApi26
import app.indexed.IndexedBase
import viewmodel.ModelProvider
import app.indexed.ZeroIndexed
import viewmodels.MainViewModel

// Replaces each "%s" in order; arguments left over are appended in brackets.
fun lenientFormat(template: String?, vararg args: Any?): String {
    // The vararg array is cast to Array<Any?> so each slot can be overwritten in place. The first
    // loop replaces every argument with its formatted string, which means the caller's array is
    // mutated too.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // A null template becomes the four-letter text "null" through toString, so formatting goes on
    // instead of failing.
    val text = template.toString()
    var i = 0

    for (index in values.indices) {
        val arg = values[index]
        val formatted: Any = if (arg == null) {
            "null"
        } else {
            // If an argument's toString throws, the exception does not escape. It is logged as a
            // warning, and that slot gets a marker such as "<java.lang.Object@1b6d3586 threw
            // java.lang.IllegalStateException>".
            try {
                arg.toString()
            } catch (e: Exception) {
                val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $description", e)
                StringBuilders.builderOf("<", description, " threw ").append(e.javaClass.name).append(">").toString()
            }
        }
        values[index] = formatted
    }

    // The capacity is only a presizing guess: 16 characters per argument plus the template length.
    // The builder still grows if the output is longer.
    val builder = StringBuilder(values.size * 16 + text.length)
    var start = 0

    // Each round copies the template text up to the next "%s", then one argument, then moves past
    // the two placeholder characters. It stops when the arguments run out or no placeholder is
    // left. For example, "a%sb%s" with [1] gives "a1b%s".
    while (i < values.size) {
        val placeholder = text.indexOf("%s", start)
        if (placeholder == -1) {
            break
        }
        builder.append(text, start, placeholder)
        builder.append(values[i])
        start = placeholder + 2
        i++
    }
    // This copies the template's tail after the last placeholder that was used, so any placeholder
    // left without an argument stays as literal "%s".
    builder.append(text, start, text.length)

    // Arguments with no placeholder are kept, not dropped. For example, "x=%s" with [1, 2, 3] ends
    // as "x=1 [2, 3]".
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (next in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[next])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * On API 31 and later, returns a copy of the typeface with its weight shifted by the system font
 * weight adjustment. It returns null when no adjustment applies: older API, an adjustment equal to
 * Int.MAX_VALUE or zero, or a null typeface. The caller then keeps its own typeface.
 */
fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
        && configuration.fontWeightAdjustment != 0 && typeface != null
    ) {
        // Worked examples: weight 400 with adjustment 300 gives 700. Weight 900 with 300 gives
        // 1200, which is clamped to 1000. Weight 100 with -200 gives -100, which is raised to 1.
        var weight = configuration.fontWeightAdjustment + typeface.weight

        // keep the weight within 1..1000
        if (weight >= 1) {
            if (weight > 1000) {
                weight = 1000
            }
        } else {
            weight = 1
        }
        // The italic flag is carried over, so only the weight changes.
        return Typeface.create(typeface, weight, typeface.isItalic)
    }
    return null
}

/**
 * Converts the packed text unit l into pixels. Two unit types are handled, and any other type
 * yields Float.NaN, which callers must be ready for.
 */
fun toPixels(l: Long, fontSize: Float, density: Density): Float {
    val type = TextUnits.type(l)
    val scale: Float

    if (TextUnitTypes.isSameType(type, 4294967296L)) {
        // At a font scale of 1.05 or less, density converts l directly. Above that, l is expressed
        // as a ratio to fontSize converted into the same unit. For example, a value of 20 against
        // a converted fontSize of 10 gives a scale of 2, so the result is twice fontSize.
        if (!(density.fontScale() > 1.05)) {
            return density.toPx(l)
        }
        val unit = density.toSp(fontSize)
        scale = TextUnits.value(l) / TextUnits.value(unit)
    } else {
        if (!TextUnitTypes.isSameType(type, 8589934592L)) {
            return Float.NaN
        }
        // For this type, the unit's value is used as a plain multiplier. A value of 1.5 with
        // fontSize 20 gives 30.
        scale = TextUnits.value(l)
    }
    return scale * fontSize
}

fun Spannable.applyColorSpan(color: Long, start: Int, end: Int) {
    // A packed color equal to 16L adds no span. Any other color is converted to an ARGB int before
    // being set.
    if (color == 16L) {
        return
    }

    // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted exactly at start or end is not covered by the
    // color.
    setSpan(
        ForegroundColorSpan(GraphicsFactory.toArgb(color)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun Spannable.applySizeSpan(fontSize: Long, density: Density, start: Int, end: Int) {
    val type = TextUnits.type(fontSize)

    // For the first unit type, the size becomes an absolute span. It is rounded to whole pixels,
    // and false marks the value as pixels rather than dips.
    if (TextUnitTypes.isSameType(type, 4294967296L)) {
        setSpan(
            AbsoluteSizeSpan(CoreFunctions.roundToInt(density.toPx(fontSize)), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return
    }

    // For the second type, the unit's value becomes a relative multiplier of the surrounding text
    // size. Any other unit type leaves the text without a size span.
    if (TextUnitTypes.isSameType(type, 8589934592L)) {
        setSpan(
            RelativeSizeSpan(TextUnits.value(fontSize)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

// Bits 8 and 0x10 of defaults select the default name and priority.
fun startNamedThread(
    name: String?,
    priority: Int,
    action: () -> Unit,
    defaults: Int,
) {
    var threadName = name
    var threadPriority = priority

    if ((defaults and 8) != 0) {
        threadName = null
    }
    if ((defaults and 0x10) != 0) {
        threadPriority = -1
    }

    val item: Thread = BlockThread(action)
    // The priority is set only when positive. Both the -1 forced by bit 0x10 and any caller value
    // of zero or below leave the thread's own priority.
    if (threadPriority > 0) item.priority = threadPriority
    // A null name, whether passed in or forced by bit 8, keeps whatever name the thread was
    // constructed with.
    if (threadName != null) item.name = threadName

    // Name and priority are set before start, so the action runs with them from its first
    // instruction.
    item.start()
}

/**
 * A pixel dimension yields its own px count. Any other dimension maps by scale mode: ordinal 0 to
 * Int.MIN_VALUE, ordinal 1 to Int.MAX_VALUE. Any further ordinal throws AppException.
 */
fun resolveSizeConstraint(constraint: Dimension, scaleType: ScaleMode): Int {
    if (constraint is PixelDimension) {
        return constraint.px
    }
    return when (scaleType.ordinal) {
        0 -> Int.MIN_VALUE
        1 -> Int.MAX_VALUE
        else -> throw AppException()
    }
}

fun packConstrainedSize(
    minWidth: Int,
    minHeight: Int,
    maxSize: SizeSpec,
    scaleType: ScaleMode,
    requestedSize: SizeSpec
): Long {
    var reportedMinWidth = minWidth
    var reportedMinHeight = minHeight

    // When maxSize is specified, its resolved width and height replace the minWidth and minHeight
    // arguments entirely.
    if (maxSize != SizeSpec.UNSPECIFIED) {
        reportedMinWidth = resolveSizeConstraint(maxSize.width, scaleType)
        reportedMinHeight = resolveSizeConstraint(maxSize.height, scaleType)
    }

    val width = requestedSize.width
    val height = requestedSize.height

    // A pixel request can only lower the reported minimum, and only when that minimum is not
    // unbounded. For example, reported 500 and requested 300 gives 300, while requested 700 keeps
    // 500.
    if (width is PixelDimension && !AccountHelpers.isUnbounded(reportedMinWidth)) {
        val userWidth = width.px

        if (reportedMinWidth > userWidth) {
            reportedMinWidth = userWidth
        }
    }

    if (height is PixelDimension && !AccountHelpers.isUnbounded(reportedMinHeight)) {
        val userHeight = height.px

        if (reportedMinHeight > userHeight) {
            reportedMinHeight = userHeight
        }
    }

    // width in the high 32 bits, height in the low 32 bits
    return (reportedMinHeight.toLong() and 0xffffffffL) or (reportedMinWidth.toLong() shl 32)
}

/**
 * Returns the ratio of destination to source that a scale mode picks. Ordinal 0 takes the larger
 * of the width and height ratios, and ordinal 1 the smaller. For example, source 100x50 and
 * destination 200x200 give ratios 2 and 4, so ordinal 0 returns 4 and ordinal 1 returns 2. Because
 * the division is in doubles, a zero source dimension gives an infinite ratio, not an exception.
 */
fun computeScale(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    scaleType: ScaleMode,
) =
    when (scaleType.ordinal) {
        0 -> max(
            dstWidth.toDouble() / srcWidth,
            dstHeight.toDouble() / srcHeight
        )

        1 -> min(
            dstWidth.toDouble() / srcWidth,
            dstHeight.toDouble() / srcHeight
        )

        else -> throw AppException()
    }

/**
 * Standard sRGB decoding for a channel in 0..1. For example, 0.5 maps to about 0.214, and the
 * threshold keeps the curve continuous at the low end.
 */
fun srgbToLinear(channel: Float): Float {
    return if (channel <= 0.04045f) {
        // Linear part for low values
        channel / 12.92f
    } else {
        // Gamma function for higher values
        ((channel + 0.055f) / 1.055f).pow(2.4f)
    }
}

/**
 * Inverse of srgbToLinear, so about 0.214 maps back to about 0.5. Results are still in 0..1 and
 * are scaled to 0..255 by the caller.
 */
fun linearToSrgb(channel: Float): Float {
    return if (channel <= 0.0031308f) {
        // Linear part for low values
        channel * 12.92f
    } else {
        // Gamma function for higher values
        (channel.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }
}

/**
 * Blends two ARGB colors in linear light rather than directly in sRGB values, then converts back.
 * Alpha is taken as a plain fraction and is never gamma-converted.
 */
@ColorInt
fun interpolateColor(
    fraction: Float,
    @ColorInt start: Int,
    @ColorInt end: Int
): Int {
    // Equal colors, or a fraction at or below 0, return start unchanged. A fraction at or above 1
    // returns end. Neither end goes through the lossy round trip below.
    if (start == end || fraction <= 0) return start
    if (fraction >= 1) return end

    // Extract color channels and convert the color channels to linear space for the start color
    val aStart = (start shr 24 and 0xFF) / 255.0f
    val rStart = srgbToLinear((start shr 16 and 0xFF) / 255.0f)
    val gStart = srgbToLinear((start shr 8 and 0xFF) / 255.0f)
    val bStart = srgbToLinear((start and 0xFF) / 255.0f)

    // Extract color channels and convert the color channels to linear space for the end color
    val aEnd = (end shr 24 and 0xFF) / 255.0f
    val rEnd = srgbToLinear((end shr 16 and 0xFF) / 255.0f)
    val gEnd = srgbToLinear((end shr 8 and 0xFF) / 255.0f)
    val bEnd = srgbToLinear((end and 0xFF) / 255.0f)

    // Interpolation of each channel
    val a = Interpolation.blend(aEnd, aStart, fraction, aStart)
    val r = Interpolation.blend(rEnd, rStart, fraction, rStart)
    val g = Interpolation.blend(gEnd, gStart, fraction, gStart)
    val b = Interpolation.blend(bEnd, bStart, fraction, bStart)

    // Convert interpolated color channels back to the sRGB space
    val finalR = linearToSrgb(r) * 255.0f
    val finalG = linearToSrgb(g) * 255.0f
    val finalB = linearToSrgb(b) * 255.0f

    // Combine interpolated channels into a single color
    return (Math.round(a * 255.0f) shl 24) or
            (Math.round(finalR) shl 16) or
            (Math.round(finalG) shl 8) or
            Math.round(finalB)
}

// first value in the high 32 bits, second in the low 32 bits
fun packFloats(val1: Float, val2: Float): Long {
    // Raw IEEE bits are used, so NaN payloads and negative zero survive the packing exactly.
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()

    // The mask is needed because toLong sign-extends. For a negative second value such as -1f, the
    // raw bits 0xBF800000 would otherwise fill the high half and overwrite the first value.
    return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
}

/**
 * True only if some annotation is a UrlAnnotation whose range intersects the whole text, 0 until
 * its length, as Ranges.intersects decides. A null annotation list counts as false.
 */
fun hasUrlAnnotation(annotatedString: AnnotatedText): Boolean {
    val strLength = annotatedString.text.length

    return annotatedString.annotations?.any { range ->
        range.item is UrlAnnotation &&
                Ranges.intersects(0, strLength, range.start, range.end)
    } ?: false
}

/**
 * This is a composable in lowered form. Inside a restart group, it provides entry as the value of
 * three composition locals, then runs content with holder through ProviderContent.
 */
fun provideEntryLocals(
    entry: BackStackEntry,
    holder: StateHolder,
    content: ComposableContent,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1579360880)
    // Change bits for entry and holder are merged with the caller's changed bits. The body is
    // skipped only when the masked result matches the fixed pattern and the composer allows
    // skipping.
    if ((((if (composer.changedInstance(entry)) 4 else 2) or changed or
                (if (composer.changedInstance(holder)) 32 else 16)) and 0x93) == 146 && composer.canSkip()
    ) {
        composer.skipToGroupEnd()
    } else {
        RuntimeHelpers.provideLocals(
            arrayOf<ProvidedLocal>(
                LocalViewModelStoreOwner.local.provides(entry),
                OwnerLocals.local.provides(entry),
                AndroidCompositionLocals_androidKt.e.provides(entry)
            ),
            ComposableLambdaFactory.create(-52928304, ProviderContent(holder, content, 11), composer),
            composer,
            56
        )
    }
    // endRestartGroup returns a scope only when the group can be recomposed. The update block
    // re-invokes this function with the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LocalsRestartLambda(entry, holder, content, changed, 1)
    }
}

/**
 * Finds the EntryIdViewModel of the current ViewModelStoreOwner, keeps a weak reference from it to
 * holder, and has holder provide content under that view model's id. Because the id comes from a
 * stored view model, it stays the same for as long as that store keeps the instance.
 */
fun provideSavedState(holder: StateHolder, content: ComposableContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(1211832233)
    // When the caller already set bits for holder (or, below, for content), they are trusted. Only
    // otherwise is changedInstance asked.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(holder)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1729797275)
        // Running without an owner in LocalViewModelStoreOwner is a precondition failure and
        // throws.
        val owner = LocalViewModelStoreOwner.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // An owner with a default factory supplies its own factory and creation extras. Any other
        // owner gets DefaultFactory.instance and empty extras.
        val hasDefaults = owner is HasDefaultViewModelProviderFactory
        val extras = if (hasDefaults) {
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            ZeroIndexed.EMPTY
        }
        val modelClass = EntryIdViewModel::class
        composer.startReplaceableGroup(1673618944)
        val providerFacade = if (hasDefaults) {
            val store = owner.viewModelStore
            val factory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            ModelProviderFacade(store, factory, extras)
        } else {
            ModelProviderFacade(owner.viewModelStore, DefaultFactory.instance, ZeroIndexed.EMPTY)
        }
        val provider = providerFacade.provider as ModelProvider
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key is the same default key ViewModelProvider uses, so repeated calls on one store
        // return the same instance.
        val model = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name")
        // The two end calls close the two replaceable groups opened above, innermost first. Their
        // count and order must match the start calls.
        composer.end(false)
        composer.end(false)

        val viewModel = model as EntryIdViewModel
        // A weak reference lets holder be collected even while the view model lives on in the
        // store.
        viewModel.holderRef = WeakReference(holder)
        // The dirty bits are moved into the positions that holder.provide reads for its arguments.
        holder.provide(viewModel.id, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HolderRestart(holder, changed, 7, content)
    }
}

fun checkElementIndex(index: Int, size: Int) {
    // Valid element indexes run from 0 to size-1. With size 3, index 3 throws.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(Messages.format("index: ", index, size, ", size: "))
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Position indexes may equal size. With size 3, index 3 passes and index 4 throws.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(Messages.format("index: ", index, size, ", size: "))
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order. So (-1, -2, 5) reports IndexOutOfBounds, while (2, 1, 5)
    // reports IllegalArgumentException.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(Messages.format("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
    }
}

/**
 * Looks for an emoji font provider belonging to a system app and builds a font request from its
 * authority, package and signing certificates. It returns null when no such provider exists or its
 * package cannot be found.
 */
fun createEmojiConfig(context: Context): EmojiConfig? {
    val helper: SignatureHelper = if (Build.VERSION.SDK_INT >= 28) SignatureHelperApi28(13) else SignatureHelper(13)
    val packageManager = context.packageManager
    CoreFunctions.requireNonNull(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")

    // first provider that belongs to a system app
    var info: ProviderInfo? = null
    // queryIntentContentProviders returns the providers that answer the LOAD_EMOJI_FONT action.
    // Entries without providerInfo are skipped.
    for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
        val providerInfo = resolveInfo.providerInfo ?: continue
        val applicationInfo = providerInfo.applicationInfo
        // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM. Only the first match is used, in the
        // order the package manager returns them.
        if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
            info = providerInfo
            break
        }
    }

    val request: FontRequestInfo? = if (info != null) {
        try {
            val authority = info.authority
            val packageName = info.packageName
            val signatures = helper.getSignatures(packageManager, packageName)
            val certificates = ArrayList<ByteArray>()
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            // All certificates go into one inner list, so they form a single certificate set for
            // the request.
            val certificateLists = Collections.singletonList(certificates)
            FontRequestInfo(authority, packageName, "emojicompat-emoji-font", certificateLists, null, null)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is logged through Log.wtf and turns into a null request, not a
            // thrown exception.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (request != null) EmojiConfig(EmojiFontLoader(context, request)) else null
}

/**
 * Makes an empty file only when path does not exist yet. An existing file is left untouched, since
 * opening a sink here would otherwise replace its contents.
 */
fun createFile(fileSystem: FileSystem, path: FilePath) {
    if (!fileSystem.exists(path)) {
        val closeable: Closeable = fileSystem.sink(path, false)
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // other close failures are ignored
        }
    }
}

/**
 * Owners with a default factory give their own creation extras. Others get the shared empty
 * extras.
 */
fun creationExtras(owner: ViewModelStoreOwner): IndexedBase {
    if (owner is HasDefaultViewModelProviderFactory) {
        return owner.defaultViewModelCreationExtras
    }
    return ZeroIndexed.EMPTY
}

// Deletes everything below dir; the first failure is rethrown after all children were tried.
fun deleteContents(fileSystem: FileSystem, dir: FilePath) {
    val children = try {
        fileSystem.list(dir)
    } catch (e: FileNotFoundException) {
        // A directory that is missing or already gone counts as already empty.
        return
    }
    var exception: IOException? = null
    for (child in children) {
        try {
            if (fileSystem.metadata(child).isDirectory) {
                // Subdirectories are emptied first so that the delete below can remove them. Dir
                // itself is never deleted.
                deleteContents(fileSystem, child)
            }
            fileSystem.delete(child)
        } catch (e: IOException) {
            if (exception == null) {
                exception = e
            }
        }
    }
    if (exception != null) {
        throw exception
    }
}

/**
 * Draws a recorded graphics layer onto the scope's canvas. A released layer draws nothing. Saves
 * and restores are paired, and they are undone in reverse order at the end.
 */
fun drawLayer(drawScope: DrawScope, layer: GraphicsLayer) {
    val canvas = drawScope.drawContext().canvas()
    val parentLayer = drawScope.drawContext().graphicsLayer as GraphicsLayer?
    val impl = layer.impl
    if (!layer.isReleased) {
        layer.prepare()
        // A layer is recorded only if it has no display list yet. A failed recording is ignored
        // and drawing continues with whatever the layer holds.
        if (!impl.hasDisplayList()) {
            try {
                layer.record()
            } catch (e: Throwable) {
                // recording failures are ignored
            }
        }

        val hasElevation = impl.shadowElevation() > 0.0f
        if (hasElevation) {
            canvas.enableZ()
        }

        val nativeCanvas = Canvases.nativeCanvas(canvas)
        val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
        // On a software canvas, the layer's position, matrix, alpha and blend mode must be applied
        // here by hand.
        if (!hardwareAccelerated) {
            nativeCanvas.save()
            val topLeft = layer.topLeft
            // topLeft and size each pack two ints, the first in the high half and the second in
            // the low half. For example, topLeft (10, 20) with size (100, 50) gives the rectangle
            // 10, 20, 110, 70.
            val left = (topLeft shr 32).toInt().toFloat()
            val top = (topLeft and 0xffffffffL).toInt().toFloat()
            val size = layer.size
            val right = (size shr 32).toInt() + left
            val bottom = (size and 0xffffffffL).toInt() + top
            val alpha = impl.alpha()
            val blendMode = impl.blendMode()
            // A plain save is enough only when alpha is full, the blend mode equals 3 and the
            // compositing strategy is not 1. Any other case draws through an offscreen layer with
            // a paint.
            if (!(alpha < 1.0f) && blendMode == 3 && impl.compositingStrategy() != 1) {
                nativeCanvas.save()
            } else {
                // The paint is cached on the layer and reset on each draw, so repeated software
                // draws do not allocate.
                var paint = layer.softwarePaint
                if (paint == null) {
                    paint = GraphicsFactory.newPaint()
                    layer.softwarePaint = paint
                }
                paint.setAlpha(alpha)
                paint.setBlendMode(blendMode)
                paint.setColorFilter(null)
                nativeCanvas.saveLayer(left, top, right, bottom, paint.nativePaint as Paint)
            }
            nativeCanvas.translate(left, top)
            nativeCanvas.concat(impl.matrix())
        }

        // Outline clipping happens only on the software path and only when the layer asks for it.
        val clipping = !hardwareAccelerated && layer.clip
        if (clipping) {
            canvas.save()
            val outline = layer.outline()
            if (outline is SelectSupport) {
                DrawCanvas.clipRect(canvas, outline.rect)
            } else if (outline is RoundedOutline) {
                // An existing clip path is rewound and reused rather than created again on every
                // draw.
                var path = layer.clipPath
                if (path != null) {
                    path.internalPath.rewind()
                } else {
                    path = GraphicsFactory.newPath()
                    layer.clipPath = path
                }
                Paths.addRoundRect(path, outline.roundRect)
                canvas.clipPath(path)
            } else if (outline is GenericOutline) {
                canvas.clipPath(outline.path)
            }
        }

        // register this layer as a dependency of the parent layer
        if (parentLayer != null) {
            // Registering a dependency outside the parent's tracking pass is a precondition
            // failure and throws.
            val tracker = parentLayer.childTracker
            if (!tracker.isTracking) {
                throw IllegalArgumentException("Only add dependencies during a tracking")
            }
            val dependencies = tracker.dependencies
            val dependency = tracker.dependency
            // A single dependency is held directly. When a second one arrives, both move into a
            // set and the single field is cleared.
            if (dependencies != null) {
                dependencies.add(layer)
            } else if (dependency != null) {
                val set = MutableObjectSet()
                set.add(dependency)
                set.add(layer)
                tracker.dependencies = set
                tracker.dependency = null
            } else {
                tracker.dependency = layer
            }

            // A layer found among the old dependencies is taken off that list and not counted
            // again. Only a newly added child increments parentCount.
            val oldDependencies = tracker.oldDependencies
            val added: Boolean
            if (oldDependencies != null) {
                added = !oldDependencies.remove(layer)
            } else if (tracker.oldDependency !== layer) {
                added = true
            } else {
                tracker.oldDependency = null
                added = false
            }
            if (added) {
                layer.parentCount++
            }
        }

        impl.draw(canvas)
        if (clipping) {
            canvas.restore()
        }
        if (hasElevation) {
            canvas.disableZ()
        }
        if (!hardwareAccelerated) {
            nativeCanvas.restore()
        }
    }
}

fun autofillIdOf(view: View): AutofillIdWrapper? {
    // Autofill ids exist only from API 26. On older devices this returns null.
    if (Build.VERSION.SDK_INT >= 26) {
        val id: AutofillId = ViewApi26.getAutofillId(view)
        return AutofillIdWrapper(id)
    }
    return null
}

fun center(size: Long): Long {
    // One packed value is rejected as unspecified. Otherwise each half is read as a float and
    // halved. For example, width 100f and height 40f give the offset (50, 20).
    if (size == 9205357640488583168L) {
        throw IllegalStateException("Size is unspecified")
    }
    return NoticeHelpers.offset(
        Float.fromBits((size shr 32).toInt()) / 2.0f,
        Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
    )
}

fun getNavigationViewModel(store: ViewModelStore): NavigationViewModel {
    val extras = ZeroIndexed.EMPTY
    // Empty extras and NavigationViewModel.FACTORY are used, together with the default key below,
    // so each store yields one shared instance.
    val provider = ModelProvider(store, NavigationViewModel.FACTORY, extras)
    val modelClass = NavigationViewModel::class
    val name = modelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name") as NavigationViewModel
}

fun isNullOrEmpty(value: String?): Boolean {
    // Unlike isNullOrBlank, a string holding only spaces returns false.
    return value == null || value.isEmpty()
}

fun buildIterator(block: (Any?, Any?) -> Any?): SequenceIterator {
    val iterator = SequenceIterator()
    // The step built from block is stored in nextStep before the iterator is returned, so the
    // first element is computed on demand.
    iterator.nextStep = CoreFunctions.createCoroutine(iterator, iterator, block)
    return iterator
}

/**
 * Has one abstract member. Each subclass decides where the bytes from write end up.
 */
abstract class ComposeHelpers {
    abstract fun write(data: ByteArray, offset: Int, length: Int)
}
