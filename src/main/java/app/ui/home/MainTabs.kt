package app.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.firebase.MatchViewModel
import app.navigation.ContactMeDestination
import app.navigation.MyProfileDestination
import app.navigation.ReferDestination
import app.navigation.SelectModeDestination
import app.navigation.WalletDestination
import org.koin.androidx.compose.koinViewModel

/** The Home tab: balance button (to Wallet), "GAMES & MODES" with the game card (to Select Mode), support. */
@Composable
fun HomeTab(navigate: (Any?) -> Unit, viewModel: MatchViewModel = koinViewModel()) {
    val context = LocalContext.current
    val user by viewModel.userData.collectAsState()
    val matches by viewModel.matches.collectAsState()
    val appInfo by viewModel.appInfo.collectAsState()
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End) {
                Button(onClick = { navigate(WalletDestination.INSTANCE) }) {
                    Text("\u09f3 ${(user?.balance ?: 0) + (user?.paid ?: 0)}")
                }
            }
        }
        item { showGamesHeader(Modifier.padding(horizontal = 16.dp)) }
        item { showBadgeCard({ navigate(SelectModeDestination.INSTANCE) }, matches.size.toString(), Modifier.padding(16.dp)) }
        item {
            showSupportSection(Modifier.fillMaxWidth().padding(16.dp)) { openLink(context, appInfo?.whatsappLink) }
        }
        item {
            TextButton(onClick = { openLink(context, appInfo?.termsAndConditionsLink) }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text("Terms and Conditions")
            }
        }
    }
}

/** The Profile tab: header (to My Profile), balance card (to Wallet), the menu rows and Log Out. */
@Composable
fun ProfileTab(navigate: (Any?) -> Unit, onLogOut: () -> Unit, viewModel: MatchViewModel = koinViewModel()) {
    val user by viewModel.userData.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        profileHeader(user?.name ?: "Unknown", user?.email ?: "Unknown", user?.email ?: "Unknown", user?.referId.toString()) {
            navigate(MyProfileDestination.INSTANCE)
        }
        ProfileComponents.balanceCard(Modifier.padding(16.dp), user) { navigate(WalletDestination.INSTANCE) }
        ProfileComponents.menuRow(Icons.Filled.AccountBalanceWallet, "My Wallet") { navigate(WalletDestination.INSTANCE) }
        ProfileComponents.menuRow(Icons.Filled.Person, "My Profile") { navigate(MyProfileDestination.INSTANCE) }
        ProfileComponents.menuRow(Icons.Filled.Share, "Refer and Earn") { navigate(ReferDestination.INSTANCE) }
        ProfileComponents.menuRow(Icons.Filled.Phone, "Contact Us") { navigate(ContactMeDestination.INSTANCE) }
        ProfileComponents.menuRow(Icons.AutoMirrored.Filled.Logout, "Log Out", onLogOut)
    }
}

private fun openLink(context: Context, link: String?) {
    if (link.isNullOrBlank()) return
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}
