/*
 * Shows the Refer and Earn screen, reading the user and app info flows from the view model. The
 * refer id is drawn by RouteScreenContent kind 7, and the Share button runs TournamentActions kind
 * 3. Both receive the collected State objects rather than their values.
 */
package app.ui.refer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.firebase.MatchViewModel
import app.home.ui.TournamentActions
import app.match.AuthScreenContent
import app.navigation.RouteScreenContent
import com.selvovex.cmffclub.R
import org.koin.androidx.compose.koinViewModel

/** Refer and Earn: the user's refer id and the share of the promo text with it as promo code. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferScreen(onBack: () -> Unit, viewModel: MatchViewModel = koinViewModel()) {
    val context = LocalContext.current
    // Kept as State holders and not unwrapped, because they are passed that way to the content and
    // share lambdas.
    val userState = viewModel.userData.collectAsState()
    val appInfoState = viewModel.appInfo.collectAsState()
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text("Refer and Earn", fontWeight = FontWeight.Bold) },
                navigationIcon = { IconButton(onClick = onBack) { AuthScreenContent.BACK_ICON(currentComposer, 0) } },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The card fills the width, so the centred id sits across the whole screen.
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Your Refer ID", style = MaterialTheme.typography.titleMedium)
                    // Built and invoked in the same composition pass with the current composer.
                    RouteScreenContent(REFER_ID, userState).invoke(currentComposer, 0)
                }
            }
            // The app name is read from string resources on each tap and passed along with both
            // states; a new TournamentActions is created for every click.
            Button(
                onClick = { TournamentActions(context, context.getString(R.string.app_name), userState, appInfoState, 3).invoke() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Icon(Icons.Filled.Share, contentDescription = null)
                // Start padding separates the label from the share icon.
                Text("Share", Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** RouteScreenContent's last kind: the user's refer id. */
private const val REFER_ID = 7
