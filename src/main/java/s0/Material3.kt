// Binding: the shrunk build's s0.* names for Material 3 (ColorScheme, Typography, Text, Icon); colours travel as packed Longs.
package s0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import w0.invokeComposable
import w0.invokeContent

typealias o0 = ColorScheme
typealias c5_2 = Typography

private fun Color.packed(): Long = value.toLong()
private fun Long.color(): Color = Color(toULong())

private fun textUnit(packed: Long): TextUnit = when (packed and (0xFFL shl 32)) {
    1L shl 32 -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    2L shl 32 -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

val o0.a: Long get() = primary.packed()
val o0.b: Long get() = onPrimary.packed()
val o0.c: Long get() = primaryContainer.packed()
val o0.d: Long get() = onPrimaryContainer.packed()
val o0.e: Long get() = inversePrimary.packed()
val o0.f: Long get() = secondary.packed()
val o0.g: Long get() = onSecondary.packed()
val o0.h: Long get() = secondaryContainer.packed()
val o0.i: Long get() = onSecondaryContainer.packed()
val o0.j: Long get() = tertiary.packed()
val o0.k: Long get() = onTertiary.packed()
val o0.l: Long get() = tertiaryContainer.packed()
val o0.m: Long get() = onTertiaryContainer.packed()
val o0.n: Long get() = background.packed()
val o0.o: Long get() = onBackground.packed()
val o0.p: Long get() = surface.packed()
val o0.q: Long get() = onSurface.packed()
val o0.r: Long get() = surfaceVariant.packed()
val o0.s: Long get() = onSurfaceVariant.packed()
val o0.t: Long get() = surfaceTint.packed()
val o0.u: Long get() = inverseSurface.packed()
val o0.v: Long get() = inverseOnSurface.packed()
val o0.w: Long get() = error.packed()
val o0.x: Long get() = onError.packed()
val o0.y: Long get() = errorContainer.packed()
val o0.z: Long get() = onErrorContainer.packed()

val c5_2.a: TextStyle get() = displayLarge
val c5_2.b: TextStyle get() = displayMedium
val c5_2.c: TextStyle get() = displaySmall
val c5_2.d: TextStyle get() = headlineLarge
val c5_2.e: TextStyle get() = headlineMedium
val c5_2.f: TextStyle get() = headlineSmall
val c5_2.g: TextStyle get() = titleLarge
val c5_2.h: TextStyle get() = titleMedium
val c5_2.i: TextStyle get() = titleSmall
val c5_2.j: TextStyle get() = bodyLarge
val c5_2.k: TextStyle get() = bodyMedium
val c5_2.l: TextStyle get() = bodySmall
val c5_2.m: TextStyle get() = labelLarge
val c5_2.n: TextStyle get() = labelMedium
val c5_2.o: TextStyle get() = labelSmall

object j1_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); defaults: bit 2 modifier, bit 3 tint. */
    @JvmStatic
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        Icon(
            imageVector,
            contentDescription,
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) LocalContentColor.current else tint.color(),
        )
    }

    /** Icon(painter, contentDescription, modifier, tint), the same defaults. */
    @JvmStatic
    fun a(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        Icon(
            painter,
            contentDescription,
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) LocalContentColor.current else tint.color(),
        )
    }
}

/** Text; the default bits follow Material 3's full parameter list, of which R8 kept these. */
object z4_2 {
    @JvmName("b")
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        Text(
            text = text,
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else color.color(),
            fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (defaults and 32 != 0) null else fontWeight,
            fontFamily = if (defaults and 64 != 0) null else fontFamily,
            letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
            textAlign = if (defaults and 512 != 0) null else textAlign,
            lineHeight = if (defaults and 1024 != 0) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (defaults and 2048 != 0) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (defaults and 4096 != 0) true else softWrap,
            maxLines = if (defaults and 8192 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (defaults and 16384 != 0) 1 else minLines,
            style = if (defaults and 65536 != 0) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }

    @JvmStatic
    fun c(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        Text(
            text = text,
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else color.color(),
            fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else textUnit(fontSize),
            letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
            lineHeight = if (defaults and 1024 != 0) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (defaults and 2048 != 0) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (defaults and 4096 != 0) true else softWrap,
            maxLines = if (defaults and 8192 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (defaults and 16384 != 0) 1 else minLines,
            inlineContent = if (defaults and 32768 != 0) emptyMap() else inlineContent ?: emptyMap(),
            onTextLayout = if (defaults and 65536 != 0) ({}) else onTextLayout ?: {},
            style = if (defaults and 131072 != 0) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }

    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}

/** Card, CardDefaults.cardColors / cardElevation and AlertDialog; the default bits follow Material 3's full parameter lists. */
object n1_2 {
    /** CardDefaults.cardElevation(defaultElevation), resolved when the card composes. */
    class Elevation(val defaultElevation: Float)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun m(defaults: Int, defaultElevation: Int): Elevation = Elevation(defaultElevation.toFloat())

    @JvmStatic
    fun l(containerColor: Long, composer: Composer, changed: Int): androidx.compose.material3.CardColors =
        composer.invokeComposable { androidx.compose.material3.CardDefaults.cardColors(containerColor = containerColor.color()) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        modifier: Modifier?,
        shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.CardColors?,
        elevation: Elevation?,
        border: androidx.compose.foundation.BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        androidx.compose.material3.Card(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            shape = if (defaults and 2 != 0) androidx.compose.material3.CardDefaults.shape else shape!!,
            colors = if (defaults and 4 != 0) androidx.compose.material3.CardDefaults.cardColors() else colors!!,
            elevation = if (defaults and 8 != 0) {
                androidx.compose.material3.CardDefaults.cardElevation()
            } else {
                androidx.compose.material3.CardDefaults.cardElevation(defaultElevation = androidx.compose.ui.unit.Dp(elevation!!.defaultElevation))
            },
            border = if (defaults and 16 != 0) null else border,
        ) { content.invokeContent(this, androidx.compose.runtime.currentComposer) }
    }

    /** AlertDialog; R8 dropped the always-default icon parameter but kept its bit. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit,
        confirmButton: Any,
        modifier: Modifier?,
        dismissButton: Any?,
        title: Any?,
        text: Any?,
        shape: androidx.compose.ui.graphics.Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: androidx.compose.ui.window.DialogProperties?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = alertDialogSlot(confirmButton)!!,
            modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            dismissButton = if (defaults and 8 != 0) null else alertDialogSlot(dismissButton),
            title = if (defaults and 32 != 0) null else alertDialogSlot(title),
            text = if (defaults and 64 != 0) null else alertDialogSlot(text),
            shape = if (defaults and 128 != 0) androidx.compose.material3.AlertDialogDefaults.shape else shape!!,
            containerColor = if (defaults and 256 != 0) androidx.compose.material3.AlertDialogDefaults.containerColor else containerColor.color(),
            iconContentColor = if (defaults and 512 != 0) androidx.compose.material3.AlertDialogDefaults.iconContentColor else iconContentColor.color(),
            titleContentColor = if (defaults and 1024 != 0) androidx.compose.material3.AlertDialogDefaults.titleContentColor else titleContentColor.color(),
            textContentColor = if (defaults and 2048 != 0) androidx.compose.material3.AlertDialogDefaults.textContentColor else textContentColor.color(),
            tonalElevation = if (defaults and 4096 != 0) androidx.compose.material3.AlertDialogDefaults.TonalElevation else androidx.compose.ui.unit.Dp(tonalElevation),
            properties = if (defaults and 8192 != 0) androidx.compose.ui.window.DialogProperties() else properties!!,
        )
    }
}

@Suppress("UNCHECKED_CAST")
private fun alertDialogSlot(block: Any?): (@androidx.compose.runtime.Composable () -> Unit)? {
    if (block == null) return null
    val content = block as (Composer, Int) -> Any?
    return { content(androidx.compose.runtime.currentComposer, 0) }
}

/** ElevatedCard(modifier, shape, colors, elevation, content); defaults: bit 1 modifier, 2 shape, 4 colors, 8 elevation. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun n1_2.e(
    modifier: Modifier?,
    shape: androidx.compose.ui.graphics.Shape?,
    colors: androidx.compose.material3.CardColors?,
    elevation: Any?,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.invokeComposable {
    androidx.compose.material3.ElevatedCard(
        modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
        shape = if (defaults and 2 != 0) androidx.compose.material3.CardDefaults.elevatedShape else shape!!,
        colors = if (defaults and 4 != 0) androidx.compose.material3.CardDefaults.elevatedCardColors() else colors!!,
        elevation = androidx.compose.material3.CardDefaults.elevatedCardElevation(),
    ) { content.invokeContent(this, androidx.compose.runtime.currentComposer) }
}

/** CardDefaults.elevatedCardColors(containerColor). */
fun n1_2.n(containerColor: Long, composer: Composer): androidx.compose.material3.CardColors =
    composer.invokeComposable { androidx.compose.material3.CardDefaults.elevatedCardColors(containerColor = containerColor.color()) }

/** CardDefaults.elevatedCardElevation(), resolved by the card. */
fun n1_2.o(): Any? = null

/** Scaffold, under the parameter order of material.SurfaceKt.layout. */
object g3_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = material.SurfaceKt.layout(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults,
    )
}

/** IconButton(onClick, modifier, enabled, colors, content); defaults: bit 2 modifier, 4 enabled, 8 colors. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun n1_2.h(
    onClick: () -> Any?,
    modifier: Modifier?,
    enabled: Boolean,
    colors: androidx.compose.material3.IconButtonColors?,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.invokeComposable {
    androidx.compose.material3.IconButton(
        onClick = { onClick() },
        modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
        enabled = if (defaults and 4 != 0) true else enabled,
        colors = if (defaults and 8 != 0) androidx.compose.material3.IconButtonDefaults.iconButtonColors() else colors!!,
    ) { (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) }
}

/** HorizontalDivider(modifier, thickness, color); defaults: bit 1 modifier, 2 thickness, 4 color. */
@Suppress("UNUSED_PARAMETER")
fun n1_2.g(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
    composer.invokeComposable {
        androidx.compose.material3.HorizontalDivider(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            thickness = if (defaults and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
            color = if (defaults and 4 != 0) androidx.compose.material3.DividerDefaults.color else color.color(),
        )
    }

/** MaterialTheme.typography read through the composer. */
fun n1_2.r(composer: Composer): Typography = composer.invokeComposable { androidx.compose.material3.MaterialTheme.typography }

/** MaterialTheme.colorScheme read through the composer. */
fun n1_2.p(composer: Composer): ColorScheme = composer.invokeComposable { androidx.compose.material3.MaterialTheme.colorScheme }

typealias b4_2 = androidx.compose.material3.TabPosition

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); defaults: bits 1, 2, 4, 8, 16. */
object z2_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        composer.invokeComposable {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                color = if (defaults and 2 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else color.color(),
                strokeWidth = if (defaults and 4 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else androidx.compose.ui.unit.Dp(strokeWidth),
                trackColor = if (defaults and 8 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor.color(),
                strokeCap = if (defaults and 16 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else androidx.compose.ui.graphics.StrokeCap.Round,
            )
        }
}

/** TabRowDefaults; its `a` draws the tab indicator (modifier, height, color). */
object e4_2 {
    @JvmField val a = TabIndicator()

    class TabIndicator {
        @Suppress("UNUSED_PARAMETER")
        fun a(modifier: Modifier?, height: Float, color: Color, composer: Composer, changed: Int, defaults: Int) =
            composer.invokeComposable {
                androidx.compose.material3.TabRowDefaults.SecondaryIndicator(
                    modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                    height = androidx.compose.ui.unit.Dp(if (defaults and 2 != 0) 2f else height),
                    color = if (defaults and 4 != 0) androidx.compose.material3.MaterialTheme.colorScheme.primary else color,
                )
            }
    }
}

/** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); defaults: bits 2, 4, 8, 16, 32, 64. */
@Suppress("UNUSED_PARAMETER")
fun z2_2.b(
    progress: () -> Any?, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
    drawStopIndicator: Any?, composer: Composer, changed: Int, defaults: Int,
) = composer.invokeComposable {
    androidx.compose.material3.LinearProgressIndicator(
        progress = { (progress() as Number).toFloat() },
        modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
        color = if (defaults and 4 != 0) androidx.compose.material3.ProgressIndicatorDefaults.linearColor else color.color(),
        trackColor = if (defaults and 8 != 0) androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor else trackColor.color(),
    )
}

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, content); defaults: bits 2, 4, 8, 16, 32, 64, 128, 256. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun n1_2.b(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    contentPadding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
) = composer.invokeComposable {
    androidx.compose.material3.Button(
        onClick = { onClick() },
        modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
        enabled = if (defaults and 4 != 0) true else enabled,
    ) { content.invokeContent(this, androidx.compose.runtime.currentComposer) }
}

/** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content); defaults as for Button. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun n1_2.j(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    content: Any, composer: Composer, changed: Int, defaults: Int,
) = composer.invokeComposable {
    androidx.compose.material3.OutlinedButton(
        onClick = { onClick() },
        modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
        enabled = if (defaults and 4 != 0) true else enabled,
    ) { content.invokeContent(this, androidx.compose.runtime.currentComposer) }
}

/** OutlinedTextField over a String; R8 kept these parameters (readOnly, prefix, suffix and colors dropped) and the full list's default bits. */
object o2_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        value: String?, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
        keyboardActions: androidx.compose.foundation.text.KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: androidx.compose.ui.graphics.Shape?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = composer.invokeComposable {
        androidx.compose.material3.OutlinedTextField(
            value = value ?: "",
            onValueChange = { onValueChange(it) },
            modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 8 != 0) true else enabled,
            label = if (defaults and 64 != 0) null else slot(label),
            placeholder = if (defaults and 128 != 0) null else slot(placeholder),
            leadingIcon = if (defaults and 256 != 0) null else slot(leadingIcon),
            trailingIcon = if (defaults and 512 != 0) null else slot(trailingIcon),
            supportingText = if (defaults and 4096 != 0) null else slot(supportingText),
            isError = if (defaults and 8192 != 0) false else isError,
            keyboardOptions = if (defaults and 32768 != 0) androidx.compose.foundation.text.KeyboardOptions.Default else keyboardOptions!!,
            keyboardActions = if (defaults and 65536 != 0) androidx.compose.foundation.text.KeyboardActions.Default else keyboardActions!!,
            singleLine = if (defaults and 131072 != 0) false else singleLine,
        )
    }

    private fun slot(block: Any?): (@androidx.compose.runtime.Composable () -> Unit)? {
        if (block == null) return null
        @Suppress("UNCHECKED_CAST")
        val content = block as (Composer, Int) -> Any?
        return { content(androidx.compose.runtime.currentComposer, 0) }
    }
}
