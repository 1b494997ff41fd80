// Delegations that let the lowered code (an explicit composer) reach Koin's composables.
package app.compose.lowered

import androidx.compose.runtime.Composer
import org.koin.core.scope.Scope
import app.compose.lowered.invokeComposable

fun currentKoinScope(composer: Composer): Scope = composer.invokeComposable { org.koin.compose.currentKoinScope() }
