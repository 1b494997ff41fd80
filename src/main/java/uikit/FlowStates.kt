// Binding: the shrunk build's name for collectAsState.
package uikit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import w0.invokeComposable

object FlowStates {
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> = composer.invokeComposable { flow.collectAsState() }
}
