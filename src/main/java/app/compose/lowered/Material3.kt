// Delegations that let the lowered code call Material 3 with an explicit composer, its colours packed as Longs where the code writes them.
package app.compose.lowered

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.compose.lowered.invokeComposable
import app.compose.lowered.invokeContent

/**
 * Each public entry takes the composer, the changed ints and a defaults mask, where a set bit
 * selects the Material 3 default for one parameter, then calls the library inside
 * composer.invokeComposable. Colours arrive either as Color or as Long bit patterns that color()
 * reinterprets. Text, Icon and HorizontalDivider pair a Long entry with a Color body, converting
 * once. Slot parameters arrive as untyped objects and become composable lambdas through slot or
 * invokeContent.
 */
object Material3 {
    /**
     * Reinterprets the 64 bits as the ULong that a Color packs, with no range check. primary,
     * secondary and tertiary do the reverse with value.toLong(), so primary(scheme).color() gives
     * colorScheme.primary back exactly. A negative Long keeps its bits through toULong.
     */
    private fun Long.color(): Color = Color(toULong())

    /**
     * Turns an untyped slot object into a composable lambda, or into null when the object is null.
     * Callers that need the slot present apply !! to the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slot(block: Any?): (@Composable () -> Unit)? {
        // A null slot stays null, so optional parameters such as dismissButton or title are left
        // out rather than drawn empty.
        if (block == null) return null
        // The object is taken as a function of a composer and a changed int. The returned lambda
        // reads currentComposer when it runs, not when slot is called, so it uses whichever
        // composition the library invokes it in. It passes 0 for changed and drops the block's
        // result.
        val content = block as (Composer, Int) -> Any?
        return { content(currentComposer, 0) }
    }

    /** MaterialTheme.colorScheme read through the composer. */
    @JvmStatic
    fun colorScheme(composer: Composer): ColorScheme = composer.invokeComposable { MaterialTheme.colorScheme }

    /** ColorScheme.primary, secondary and tertiary as packed Longs, for the lines that carry colours as Longs. */
    @JvmStatic
    fun primary(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()

    /**
     * Same packing as primary: the Color's 64-bit value as a signed Long.
     */
    @JvmStatic
    fun secondary(colorScheme: ColorScheme): Long = colorScheme.secondary.value.toLong()

    /**
     * Tertiary counterpart; the Long round-trips through color() unchanged.
     */
    @JvmStatic
    fun tertiary(colorScheme: ColorScheme): Long = colorScheme.tertiary.value.toLong()

    /** MaterialTheme.typography read through the composer. */
    @JvmStatic
    fun typography(composer: Composer): Typography = composer.invokeComposable { MaterialTheme.typography }

    /** Text; the default bits follow Material 3's full parameter list, of which R8 kept these. */
    @JvmName("Text")
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Text(
        text, modifier, color.color(), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    fun Text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.invokeComposable {
        // Each set bit swaps in the library default, and the bit wins over the passed value. For
        // example, defaults = 2 | 8192 with maxLines 3 gives Modifier and Int.MAX_VALUE lines. A
        // null modifier or style with its bit clear falls back to Modifier or
        // LocalTextStyle.current rather than failing. The three size Longs are decoded by
        // textUnit, and overflow by textOverflow.
        androidx.compose.material3.Text(
            text = text,
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else color,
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

    /** Text over an AnnotatedString. */
    @JvmStatic
    fun Text(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // Shares the String Text's bits for the shared parameters. inlineContent (bit 32768)
        // defaults to an empty map, onTextLayout (bit 65536) to a no-op, and style moves to bit
        // 131072. A null inlineContent or onTextLayout with its bit clear falls back to the same
        // defaults.
        androidx.compose.material3.Text(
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

    /** A TextUnit from its packed value (the type in the high word, the float bits in the low one). */
    private fun textUnit(packed: Long): TextUnit = when (packed and (0xFFL shl 32)) {
        // Bits 32 to 39 select the unit and the low 32 bits are read as a float. For example,
        // packed = (1L shl 32) or 16f.toRawBits(), that is 0x1_4180_0000, gives 16.sp. Bits above
        // 39 are masked off.
        1L shl 32 -> TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
        // Type 2 reads the same float as em, so (2L shl 32) or 1.5f.toRawBits() is 1.5.em. Any
        // other type byte, 0 included, gives Unspecified whatever the low word holds.
        2L shl 32 -> TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    /**
     * Maps an int overflow code to TextOverflow. Codes 2 and 3 are the only non-clipping ones; 0,
     * 1, negatives and anything else give Clip.
     */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** Icon(imageVector, contentDescription, modifier, tint); defaults: bit 2 modifier, bit 3 tint. */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        Icon(imageVector, contentDescription, modifier, tint.color(), composer, changed, defaults)

    /**
     * Colour-typed body for the vector Icon. The mask counts imageVector as 1 and
     * contentDescription as 2, so modifier and tint are the masks 4 and 8. For example, defaults =
     * 8 tints with LocalContentColor.current even when a tint was passed.
     */
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composer.invokeComposable {
            // Arguments are positional in the library order: imageVector, contentDescription,
            // modifier, tint.
            androidx.compose.material3.Icon(
                imageVector,
                contentDescription,
                if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 8 != 0) LocalContentColor.current else tint,
            )
        }

    /** Icon(painter, contentDescription, modifier, tint), the same defaults. */
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        Icon(painter, contentDescription, modifier, tint.color(), composer, changed, defaults)

    /**
     * Painter counterpart of the vector body, with the same 4 and 8 masks and the same fallback to
     * Modifier for a null modifier.
     */
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composer.invokeComposable {
            androidx.compose.material3.Icon(
                painter,
                contentDescription,
                if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 8 != 0) LocalContentColor.current else tint,
            )
        }

    /** CardDefaults.cardElevation(defaultElevation), resolved when the card composes. */
    class Elevation(val defaultElevation: Float)

    /**
     * Stores only the dp count as a float, so it can be built outside composition. Card later
     * turns it into CardDefaults.cardElevation(defaultElevation) while composing. For example,
     * cardElevation(0, 4) gives Elevation(4f), which becomes 4.dp.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun cardElevation(defaults: Int, defaultElevation: Int): Elevation = Elevation(defaultElevation.toFloat())

    /** CardDefaults.elevatedCardElevation(), resolved by the card. */
    @JvmStatic
    fun elevatedCardElevation(): Any? = null

    /**
     * Resolves CardDefaults.cardColors in composition with only the container colour given; the
     * other colours keep the library's default arguments.
     */
    @Suppress("UNUSED_PARAMETER")
    fun cardColors(containerColor: Color, composer: Composer, changed: Int): CardColors =
        composer.invokeComposable { CardDefaults.cardColors(containerColor = containerColor) }

    fun elevatedCardColors(containerColor: Color, composer: Composer): CardColors =
        composer.invokeComposable { CardDefaults.elevatedCardColors(containerColor = containerColor) }

    /** Card; the default bits follow Material 3's full parameter list. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Elevation?, border: BorderStroke?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // This mask starts at 1 for modifier. With bit 8 set, elevation is ignored and
        // CardDefaults.cardElevation() is used. With bit 8 clear, elevation must be non-null. A
        // clear bit 2 or 4 with a null shape or colors throws at the !!. content runs through
        // invokeContent with the card's column scope as argument.
        androidx.compose.material3.Card(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            shape = if (defaults and 2 != 0) CardDefaults.shape else shape!!,
            colors = if (defaults and 4 != 0) CardDefaults.cardColors() else colors!!,
            elevation = if (defaults and 8 != 0) {
                // The library's default elevation, resolved inside composition.
                CardDefaults.cardElevation()
            } else {
                // Rebuilds the elevation from the stored float. Only defaultElevation is set, so
                // the pressed and other states keep their library defaults.
                CardDefaults.cardElevation(defaultElevation = Dp(elevation!!.defaultElevation))
            },
            border = if (defaults and 16 != 0) null else border,
        ) { content.invokeContent(this, currentComposer) }
    }

    /** ElevatedCard(modifier, shape, colors, elevation, content); defaults: bit 1 modifier, 2 shape, 4 colors, 8 elevation. */
    @Suppress("UNUSED_PARAMETER")
    fun ElevatedCard(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, content: Any, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // Elevation always comes from CardDefaults.elevatedCardElevation(), so the null that
        // elevatedCardElevation() returns is accepted. A clear bit 2 or 4 needs a non-null shape
        // or colors.
        androidx.compose.material3.ElevatedCard(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            shape = if (defaults and 2 != 0) CardDefaults.elevatedShape else shape!!,
            colors = if (defaults and 4 != 0) CardDefaults.elevatedCardColors() else colors!!,
            elevation = CardDefaults.elevatedCardElevation(),
        ) { content.invokeContent(this, currentComposer) }
    }

    /** AlertDialog; R8 dropped the always-default icon parameter but kept its bit. */
    @Suppress("UNUSED_PARAMETER")
    fun AlertDialog(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Color, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.invokeComposable {
        // confirmButton must be non-null, since slot gives null only for a null object and the !!
        // would then throw. Optional slots become null when their bit is set or their object is
        // null, and the dialog leaves them out. For example, defaults = 4 | 4096 gives Modifier
        // and AlertDialogDefaults.TonalElevation. tonalElevation is a dp count wrapped in Dp.
        // properties must be non-null when bit 8192 is clear.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = slot(confirmButton)!!,
            modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            dismissButton = if (defaults and 8 != 0) null else slot(dismissButton),
            title = if (defaults and 32 != 0) null else slot(title),
            text = if (defaults and 64 != 0) null else slot(text),
            shape = if (defaults and 128 != 0) AlertDialogDefaults.shape else shape!!,
            containerColor = if (defaults and 256 != 0) AlertDialogDefaults.containerColor else containerColor,
            iconContentColor = if (defaults and 512 != 0) AlertDialogDefaults.iconContentColor else iconContentColor.color(),
            titleContentColor = if (defaults and 1024 != 0) AlertDialogDefaults.titleContentColor else titleContentColor.color(),
            textContentColor = if (defaults and 2048 != 0) AlertDialogDefaults.textContentColor else textContentColor.color(),
            tonalElevation = if (defaults and 4096 != 0) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
            properties = if (defaults and 8192 != 0) DialogProperties() else properties!!,
        )
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // Resolved before the call because contentColor's default depends on it. With bits 4 and 8
        // set, the surface takes colorScheme.surface and its content the matching contentColorFor.
        // With bit 4 clear, the surface takes the passed Long.
        val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else color.color()
        // A null shape with bit 2 clear falls back to RectangleShape instead of throwing. Both
        // elevations are dp counts given as Float. content is non-null, so slot's result is never
        // null and the !! holds.
        androidx.compose.material3.Surface(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            shape = if (defaults and 2 != 0) RectangleShape else shape ?: RectangleShape,
            color = surfaceColor,
            contentColor = if (defaults and 8 != 0) contentColorFor(surfaceColor) else contentColor.color(),
            tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
            border = if (defaults and 64 != 0) null else border,
        ) { slot(content)!!() }
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, its position, colours, insets, content). */
    @JvmStatic
    fun Scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // Resolved first for the same reason as in Surface: bit 128's default content colour is
        // contentColorFor(container). Bit 64 gives colorScheme.background.
        val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else containerColor.color()
        // Each bar is always passed as a lambda that tests its bit when invoked, so a set bit or a
        // null object leaves that bar empty rather than absent. For example, defaults = 2 | 4
        // draws no top or bottom bar. contentWindowInsets must be non-null when bit 256 is clear.
        // content receives the scaffold's inner padding as its argument.
        androidx.compose.material3.Scaffold(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            topBar = { if (defaults and 2 == 0) slot(topBar)?.invoke() },
            bottomBar = { if (defaults and 4 == 0) slot(bottomBar)?.invoke() },
            snackbarHost = { if (defaults and 8 == 0) slot(snackbarHost)?.invoke() },
            floatingActionButton = { if (defaults and 16 == 0) slot(floatingActionButton)?.invoke() },
            floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else fabPosition(floatingActionButtonPosition),
            containerColor = container,
            contentColor = if (defaults and 128 != 0) contentColorFor(container) else contentColor.color(),
            contentWindowInsets = if (defaults and 256 != 0) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
        ) { padding -> content.invokeContent(padding, currentComposer) }
    }

    /**
     * Codes 0, 1 and 3 map to Start, Center and EndOverlay. Code 2 and any unlisted value give
     * End, the same as bit 32's default.
     */
    private fun fabPosition(value: Int): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }

    /** IconButton(onClick, modifier, enabled, colors, content); defaults: bit 2 modifier, 4 enabled, 8 colors. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun IconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // onClick is wrapped so its result is dropped. For example, defaults = 14 (2 | 4 | 8)
        // selects Modifier, enabled = true and iconButtonColors() whatever was passed; the wider
        // IconButton overload always calls this with that mask. A clear bit 8 with null colors
        // throws.
        androidx.compose.material3.IconButton(
            onClick = { onClick() },
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            colors = if (defaults and 8 != 0) IconButtonDefaults.iconButtonColors() else colors!!,
        ) { slot(content)!!() }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content), drawn with the defaults of all but onClick. */
    @Suppress("UNUSED_PARAMETER")
    fun IconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?,
        shape: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = IconButton(onClick, modifier, enabled, colors, content, composer, changed, 14)

    /** HorizontalDivider(modifier, thickness, color); defaults: bit 1 modifier, 2 thickness, 4 color. */
    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        HorizontalDivider(modifier, thickness, color.color(), composer, changed, defaults)

    /**
     * Colour-typed body for the Long entry above; thickness is a dp count as Float. For example,
     * defaults = 4 keeps the passed thickness but takes DividerDefaults.color.
     */
    @Suppress("UNUSED_PARAMETER")
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) =
        composer.invokeComposable {
            androidx.compose.material3.HorizontalDivider(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else Dp(thickness),
                color = if (defaults and 4 != 0) DividerDefaults.color else color,
            )
        }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); defaults: bits 1, 2, 4, 8, 16. */
    @Suppress("UNUSED_PARAMETER")
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // Colours arrive as Longs and the stroke width as a dp Float. For example, defaults = 1 |
        // 4 keeps the passed colours but uses Modifier and CircularStrokeWidth. With bit 16 clear,
        // the cap is StrokeCap.Round.
        androidx.compose.material3.CircularProgressIndicator(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            color = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else color.color(),
            strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            trackColor = if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor.color(),
            strokeCap = if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Round,
        )
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); defaults: bits 2, 4, 8, 16, 32, 64. */
    @Suppress("UNUSED_PARAMETER")
    fun LinearProgressIndicator(
        progress: () -> Any?, modifier: Modifier?, color: Color, trackColor: Color, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // progress returns a boxed value that is cast to Number each time the library reads it.
        // Any numeric type works, but a non-number throws ClassCastException at that read. Bits 2,
        // 4 and 8 choose modifier, color and trackColor defaults.
        androidx.compose.material3.LinearProgressIndicator(
            progress = { (progress() as Number).toFloat() },
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            color = if (defaults and 4 != 0) ProgressIndicatorDefaults.linearColor else color,
            trackColor = if (defaults and 8 != 0) ProgressIndicatorDefaults.linearTrackColor else trackColor,
        )
    }

    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TabRow(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any, divider: Any?,
        tabs: Any, composer: Composer, changed: Int,
    ) = composer.invokeComposable {
        // There is no defaults mask here: every argument is used as passed, with only a null
        // modifier falling back to Modifier. indicator receives the tab position list through
        // invokeContent. tabs is non-null, so slot's !! holds.
        androidx.compose.material3.TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier ?: Modifier,
            containerColor = containerColor.color(),
            contentColor = contentColor.color(),
            indicator = { positions -> indicator.invokeContent(positions, currentComposer) },
            tabs = { slot(tabs)!!() },
        )
    }

    /** Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor); R8 dropped the default mask, so the false flag and the 0L colours are the defaulted parameters. */
    @Suppress("UNUSED_PARAMETER")
    fun Tab(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int,
    ) = composer.invokeComposable {
        // With no mask, selected, onClick, modifier and the two slots are passed through. A null
        // text or icon becomes a null slot, so the tab lays out without that part. onClick's
        // result is dropped.
        androidx.compose.material3.Tab(
            selected = selected,
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            text = slot(text),
            icon = slot(icon),
        )
    }

    /** TabRowDefaults.SecondaryIndicator(modifier, height, color). */
    @Suppress("UNUSED_PARAMETER")
    fun SecondaryIndicator(modifier: Modifier?, height: Float, color: Color, composer: Composer, changed: Int, defaults: Int) =
        composer.invokeComposable {
            // height is a dp count as Float. defaults = 2 gives a 2.dp line whatever height says,
            // and bit 4 takes the theme's primary colour, read in composition.
            TabRowDefaults.SecondaryIndicator(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                height = Dp(if (defaults and 2 != 0) 2f else height),
                color = if (defaults and 4 != 0) MaterialTheme.colorScheme.primary else color,
            )
        }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content); defaults: bits 2, 4, 8, 16, 32, 64, 128, 256. */
    @Suppress("UNUSED_PARAMETER")
    fun Button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // Only bits 2 and 4 are read, for modifier and enabled. content runs through invokeContent
        // with the button's row scope as argument. onClick's result is dropped.
        androidx.compose.material3.Button(
            onClick = { onClick() },
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
        ) { content.invokeContent(this, currentComposer) }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content); defaults as for Button. */
    @Suppress("UNUSED_PARAMETER")
    fun OutlinedButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.invokeComposable {
        // Same mapping as Button: both lists start with onClick, modifier and enabled, so the bit
        // values agree.
        androidx.compose.material3.OutlinedButton(
            onClick = { onClick() },
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
        ) { content.invokeContent(this, currentComposer) }
    }

    /** OutlinedTextField over a String; R8 kept these parameters (readOnly, prefix, suffix and colors dropped) and the full list's default bits. */
    @Suppress("UNUSED_PARAMETER")
    fun OutlinedTextField(
        value: String?, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Shape?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.invokeComposable {
        // A null value shows as an empty field. The mask counts value as 1 and onValueChange as 2,
        // so modifier is 4. Slots become null when their bit is set or their object is null, and
        // the field leaves them out. keyboardOptions and keyboardActions must be non-null when
        // bits 32768 and 65536 are clear. For example, defaults = 4 | 131072 with singleLine true
        // gives Modifier and a multi-line field.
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
            keyboardOptions = if (defaults and 32768 != 0) KeyboardOptions.Default else keyboardOptions!!,
            keyboardActions = if (defaults and 65536 != 0) KeyboardActions.Default else keyboardActions!!,
            singleLine = if (defaults and 131072 != 0) false else singleLine,
        )
    }
}
