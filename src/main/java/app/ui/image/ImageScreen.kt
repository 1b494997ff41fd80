/*
 * Shows blocking dialogs over the app: one when the device has no connection, and one when the
 * licence state is ErrorUiState. Every dialog part comes from SuspensionScreens or ButtonContent.
 */
package app.ui.image

import android.net.ConnectivityManager
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.ColumnScope
import app.core.ConnectivityCheck
import app.firebase.NetworkViewModel
import app.home.ui.ButtonContent
import app.home.ui.ErrorUiState
import app.home.ui.SuspensionScreens
import com.selvovex.cmffclub.MainActivity
import org.koin.androidx.compose.koinViewModel

/**
 * Drawn over the whole app: the no-internet notice while the device is offline, and the
 * "App Suspended" screen when the licence server does not grant use.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ImageScreen(activity: MainActivity, viewModel: NetworkViewModel?) {
    // A view model passed in is used; otherwise Koin provides one.
    val network = viewModel ?: koinViewModel<NetworkViewModel>()
    val licence by network.repository.collectAsState()
    // remember runs the check once, when the screen enters composition; later recompositions reuse
    // the result.
    val online = remember { ConnectivityCheck(activity.getSystemService(ConnectivityManager::class.java)).isConnected() }
    when {
        // The offline case is tested first, so the licence dialog never shows while offline. An
        // empty onDismissRequest means neither dialog closes on back or on a tap outside it.
        !online -> AlertDialog(
            onDismissRequest = {},
            confirmButton = SuspensionScreens.WIFI_BUTTON as @Composable () -> Unit,
            title = SuspensionScreens.NO_INTERNET_TITLE as @Composable () -> Unit,
            text = SuspensionScreens.NO_INTERNET_CONTENT as @Composable () -> Unit,
        )
        // Identity comparison with the ErrorUiState object; any other licence state draws nothing.
        licence === ErrorUiState -> AlertDialog(
            onDismissRequest = {},
            confirmButton = SuspensionScreens.EMPTY_CONTENT as @Composable () -> Unit,
            title = SuspensionScreens.SUSPENDED_TITLE as @Composable () -> Unit,
            text = { Card(content = ButtonContent.cardContent as @Composable ColumnScope.() -> Unit) },
        )
    }
}
