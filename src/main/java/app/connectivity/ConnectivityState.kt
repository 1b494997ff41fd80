/*
 * Mirrors a Connectivity's status and events flows into Compose state: status starts from its
 * current value, events start as null, and init launches one collector per flow in the given
 * scope.
 */
package app.connectivity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.Connectivity

data class ConnectivityState(
    val connectivity: Connectivity,
    val scope: CoroutineScope
) {

    // Compose state mirroring the connectivity flows
    private var state by mutableStateOf(connectivity.status.value)
    private var pending by mutableStateOf<Any?>(null)

    init {
        scope.launch {
            connectivity.status.collect { state = it }
        }

        scope.launch {
            connectivity.events.collect { pending = it }
        }
    }
}
