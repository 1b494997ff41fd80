/*
 * Renders, in order inside the caller's ColumnScope, a looping Lottie animation from a raw
 * resource, the given message in headlineSmall style, a 10-unit vertical spacer and a fixed hint
 * line in bodyLarge with the onSurfaceVariant color. It follows the changed-bit protocol: it first
 * fills in the scope bits, then either emits all four pieces or skips the whole group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.ui

import app.compose.lowered.invokeComposable
import androidx.compose.foundation.layout.ColumnScope
import app.ui.controls.DividerKt
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.ui.Modifier
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.height
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import app.compose.lowered.Material3

/**
 * Animation, message and a "come back later" hint shown inside a centered box.
 */
class ComeBackMessage(val animationRes: Int, val message: String) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as ColumnScope
        val composer = composerArg as androidx.compose.runtime.Composer
        var changed = (changedArg as Number).toInt()
        // When the scope's change bits are unset, they are filled from composer.changed(scope): 4 if it
        // reports a change, otherwise 2.
        if (changed and 6 == 0) {
            // Example: changed = 0 with an unchanged scope becomes 2, and 2 and 0x13 = 2, not 18,
            // so content is emitted; changed = 16 becomes 18, which skips while the composer is
            // skipping.
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // Content is skipped only when changed masked with 0x13 equals 18 and composer.skipping is
        // true.
        if (changed and 0x13 != 18 || !composer.skipping) {
            composer.invokeComposable {
                // rememberLottieComposition loads the raw resource asynchronously, so the first
                // frames draw with a null composition until .value is set.
                LottieAnimation(rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes)).value,
                    height(Modifier, 250f)
                        .then(FillWholeMaxWidth), iterations = LottieConstants.IterateForever)
            }
            val typography = Material3Locals.LocalTypography
            val titleStyle = (composer.consume(typography) as Typography).headlineSmall
            Material3.Text(
                message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                composer, 0, 0, 65534
            )
            // Only the scope bits of changed, masked by 0xe, are forwarded to VerticalSpacer
            // together with the scope it extends.
            DividerKt.VerticalSpacer(scope, 10f, composer, changed and 0xe or 0x30)
            val bodyStyle = (composer.consume(typography) as Typography).bodyLarge
            Material3.Text(
                "Come back after sometime !", null, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
