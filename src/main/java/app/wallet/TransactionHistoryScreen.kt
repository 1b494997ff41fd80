/*
 * Shows the signed-in user's transactions inside a Scaffold whose top bar has a title and a back
 * button. The route wrapper adapts the navigation call shape: it wraps back in a lambda, uses the
 * passed MatchViewModel or else one from Koin, and hands the Composable call to
 * composer.invokeComposable. The screen collects the view model's transactions as state. Each
 * emitted list recomposes it, and the screen chooses between the empty notice and the card list.
 */
package app.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import app.match.AuthScreenContent
import app.match.MatchScreenLambdas
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.AppUiHelpers
import app.firebase.FactoryService
import app.firebase.MatchViewModel
import org.koin.androidx.compose.koinViewModel
import app.compose.lowered.invokeComposable

/** Transaction History as NavRouteContent (index 9) calls it; null view model and service come from Koin. */
@Suppress("UNUSED_PARAMETER")
fun TransactionHistoryRouteScreen(back: Function0<*>, viewModel: MatchViewModel?, service: FactoryService?, composer: Composer, changed: Int) =
    composer.invokeComposable { TransactionHistoryScreen({ back() }, viewModel ?: koinViewModel()) }

/** The user's deposits and withdrawals, newest first, or "No Transaction Found". */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionHistoryScreen(onBack: () -> Unit, viewModel: MatchViewModel = koinViewModel()) {
    // collectAsState is called with no initial value, so transactions must be a StateFlow; its
    // current value is read first, so the first frame already knows whether the list is empty.
    val transactions by viewModel.transactions.collectAsState()
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { AuthScreenContent.TRANSACTION_HISTORY_TITLE(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { AuthScreenContent.HISTORY_BACK_ICON(currentComposer, 0) } },
            )
        },
    ) { padding ->
        if (transactions.isEmpty()) {
            // An empty list gets a full-size column that centres the no-transaction content; the
            // Scaffold padding keeps it below the top bar.
            Column(
                Modifier.fillMaxSize().padding(padding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = MatchScreenLambdas.noTransactionContent,
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each transaction becomes one PaymentItem card, with 16 dp around the list and 12
                // dp between cards.
                items(transactions) { AppUiHelpers.PaymentItem(it, Modifier, currentComposer, 0) }
            }
        }
    }
}
