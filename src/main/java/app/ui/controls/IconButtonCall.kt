/*
 * Adapts lowered callers to the composable IconButton by turning the defaults bitmask into real
 * argument values. Each set bit replaces its argument with a fixed default, and text and onClick
 * are always passed through.
 */
package app.ui.controls

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lowered.invokeComposable

/** [IconButton] in the lowered call form (explicit composer, default bits) that lowered callers use. */
fun IconButton(
    text: String,
    modifier: Modifier?,
    enabled: Boolean,
    elevation: Int,
    shapeSize: Int,
    isLoading: Boolean,
    colors: ButtonColors?,
    icon: (@Composable () -> Unit)?,
    onClick: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.invokeComposable {
    // Bits 2, 4, 8, 16, 32, 64 and 128 select the defaults for modifier, enabled, elevation,
    // shape, loading, colors and icon. For example, defaults 24 sets elevation 8 and shape 4 and
    // keeps the rest. A null modifier, colors or icon falls back even when its bit is clear.
    IconButton(
        text = text,
        modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
        enabled = if (defaults and 4 != 0) true else enabled,
        elevation = if (defaults and 8 != 0) 8 else elevation,
        shapeSize = if (defaults and 16 != 0) 4 else shapeSize,
        isLoading = if (defaults and 32 != 0) false else isLoading,
        colors = if (defaults and 64 != 0) ButtonDefaults.buttonColors() else colors ?: ButtonDefaults.buttonColors(),
        icon = if (defaults and 128 != 0) ({}) else icon ?: {},
        onClick = { onClick() },
    )
}
