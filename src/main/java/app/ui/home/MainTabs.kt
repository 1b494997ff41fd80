/*
 * Builds the Profile tab as one scrolling column: a profile card followed by six menu rows. Each
 * row hands a destination to the caller's navigate function, except Log Out, which calls onLogOut
 * directly. User data comes from the injected MatchViewModel and is read as Compose state.
 */
package app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.firebase.MatchViewModel
import app.navigation.ContactMeDestination
import app.navigation.MyMatchesDestination
import app.navigation.MyProfileDestination
import app.navigation.ReferDestination
import app.navigation.WalletDestination
import org.koin.androidx.compose.koinViewModel

/** The Profile tab: header (to My Profile), balance card (to Wallet), the menu rows (My Matches among them) and Log Out. */
@Composable
fun ProfileTab(navigate: (Any?) -> Unit, onLogOut: () -> Unit, viewModel: MatchViewModel = koinViewModel()) {
    // The tab recomposes whenever userData emits; the State object itself goes to the card.
    val user = viewModel.userData.collectAsState()
    // verticalScroll lets the rows scroll when they do not fit the screen height.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The returned lambda is called right away with this ColumnScope, so the card lays out
        // inside the column.
        ProfileCardLambda(navigate, user, 1)(this)
        ProfileComponents.menuRow(Icons.Filled.AccountBalanceWallet, "My Wallet") { navigate(WalletDestination.INSTANCE) }
        ProfileComponents.menuRow(Icons.Filled.Person, "My Profile") { navigate(MyProfileDestination.INSTANCE) }
        // MyMatchesDestination is passed as is, not through an INSTANCE field like the other
        // destinations.
        ProfileComponents.menuRow(Icons.Filled.EmojiEvents, "My Matches") { navigate(MyMatchesDestination) }
        ProfileComponents.menuRow(Icons.Filled.Share, "Refer and Earn") { navigate(ReferDestination.INSTANCE) }
        ProfileComponents.menuRow(Icons.Filled.Phone, "Contact Us") { navigate(ContactMeDestination.INSTANCE) }
        ProfileComponents.menuRow(Icons.AutoMirrored.Filled.Logout, "Log Out", onLogOut)
    }
}
