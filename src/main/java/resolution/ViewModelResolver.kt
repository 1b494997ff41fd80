// Binding: the shrunk build's name for Koin's resolveViewModel.
package resolution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
object ViewModelResolver {
    fun <T : ViewModel> resolve(modelClass: KClass<T>, store: ViewModelStore, extras: CreationExtras, scope: Scope): T =
        resolveViewModel(modelClass, store, null, extras, null, scope, null)
}
