// Delegations that let the lowered code (an explicit composer) reach Compose UI's resource composables.
package app.compose.lowered

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.compose.lowered.invokeComposable

@Suppress("UNUSED_PARAMETER")
fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
    composer.invokeComposable { androidx.compose.ui.res.painterResource(id) }
