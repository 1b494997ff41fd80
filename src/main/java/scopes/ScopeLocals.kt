// Binding: the shrunk build's name for Koin's currentKoinScope().
package scopes

import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope
import w0.invokeComposable

object ScopeLocals {
    fun currentScope(composer: Composer): Scope = composer.invokeComposable { currentKoinScope() }
}
