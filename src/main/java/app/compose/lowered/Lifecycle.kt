// Delegations that let the lowered code (an explicit composer) reach lifecycle-viewmodel-compose's composition locals.
package app.compose.lowered

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.lowered.invokeComposable

/** LocalViewModelStoreOwner.current, read with the lowered code's composer. */
object LocalViewModelStoreOwner {
    fun current(composer: Composer): ViewModelStoreOwner? =
        composer.invokeComposable { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }
}
