// Binding: the shrunk build's name for LocalViewModelStoreOwner.
package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import w0.invokeComposable

object LocalStoreOwner {
    fun current(composer: Composer): ViewModelStoreOwner? = composer.invokeComposable { LocalViewModelStoreOwner.current }
}
