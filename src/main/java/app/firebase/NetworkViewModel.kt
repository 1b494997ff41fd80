/*
 * On creation, runs one request through AuthRepository using a shared OkHttpClient and reads a
 * boolean from the result. If that boolean is false, the state exposed as repository moves from
 * IdleUiState to ErrorUiState. isReady becomes true once the check finishes, whatever its outcome.
 */
package app.firebase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AuthRepository
import app.home.ui.ErrorUiState
import app.home.ui.IdleUiState
import com.selvovex.cmffclub.presentation.components.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class NetworkViewModel : ViewModel() {

    var isReady: Boolean = false

    private val scope = MutableStateFlow<UiState>(IdleUiState)

    val repository = scope.asStateFlow()

    val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    init {
        viewModelScope.launch {
            // runCatching turns any exception, including a timeout, into false.
            val granted = runCatching { AuthRepository(httpClient).performRequest().cmffbdclub }.getOrDefault(false)
            if (!granted) {
                scope.value = ErrorUiState
            }
            isReady = true
        }
    }

    override fun onCleared() {
        (httpClient.dispatcher.executorService as ThreadPoolExecutor).apply {
            shutdown()
        }
    }
}
