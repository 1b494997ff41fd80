// The lowered call form of a horizontal Spacer, as UiContentLambda calls it.
package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lowered.invokeComposable

object Spacers {
    @Suppress("UNUSED_PARAMETER")
    fun horizontalSpace(width: Int, composer: Composer, changed: Int) = composer.invokeComposable { Spacer(Modifier.width(width.dp)) }
}
