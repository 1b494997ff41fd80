// Binding: the shrunk build's s0.TextKit / ThemeKit names for Material 3's Text, theme reads, IconButton and HorizontalDivider.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package s0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object TextKit {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = z4_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

object ThemeKit {
    class Styles(val labelStyle: TextStyle, val amountStyle: TextStyle)

    class Palette(
        val labelColor: Long,
        val amountColor: Long,
        val dividerColor: Long,
        val withdrawColor: Long,
        val depositColor: Long,
        val referColor: Long,
    )

    @JvmStatic
    fun typography(composer: Composer): Styles {
        val typography: Typography = composer.consume(d5_2.a)
        return Styles(typography.labelMedium, typography.headlineMedium)
    }

    @JvmStatic
    fun colors(composer: Composer): Palette {
        val scheme: ColorScheme = composer.consume(q0.a)
        return Palette(scheme.s, scheme.a, scheme.outlineVariant.value.toLong(), scheme.a, scheme.f, scheme.j)
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: Any?, shape: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = n1_2.h(onClick, modifier, enabled, colors, content, composer, changed, 14)

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        n1_2.g(modifier, thickness, color, composer, changed, defaults)
}
