/*
 * While loading, dims the screen with a translucent black layer and shows a centred spinner. The
 * same-named object is the Composer-taking entry point, and it uses a plain Modifier when given
 * null.
 */
package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.lowered.invokeComposable

@Composable
fun LoadingOverlay(isLoading: Boolean?, modifier: Modifier = Modifier) {
    // Only an explicit true draws; false and null both draw nothing.
    if (isLoading != true) return
    // Black at alpha 0.4 darkens the content behind but leaves it visible.
    Box(
        modifier = modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

object LoadingOverlay {
    fun show(modifier: Modifier?, isLoading: Boolean?, composer: Composer, changed: Int, defaults: Int) =
        composer.invokeComposable { LoadingOverlay(isLoading, modifier ?: Modifier) }
}
