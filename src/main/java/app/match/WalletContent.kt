/*
 * Draws the wallet body inside a scaffold's padding as one scrolling column: the stats card, the
 * how-to section and a button to the transaction history. The balance and paid counts and the
 * navigate callback are fixed at construction. The app info is read from a State on each
 * recomposition, so the guide section appears once that state holds a non-null AppInfo.
 */
package app.match

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.AppUiHelpers
import app.navigation.TransactionHistoryDestination
import com.selvovex.cmffclub.data.models.AppInfo
import app.compose.lowered.invokeComposable

/** The wallet's body: the balance card, the how-to guides and the way to the transaction history. */
class WalletContent(
    private val balance: Int?,
    private val paid: Int?,
    navigate: Function1<*, *>,
    private val appInfo: State<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The callback arrives with erased types and is cast once, so both the stats card and the
     * button can hand it route objects.
     */
    @Suppress("UNCHECKED_CAST")
    private val navigate = navigate as (Any?) -> Any?

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.invokeComposable {
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            // A null balance or paid is shown as 0.
            AppUiHelpers.StatsCard(balance ?: 0, paid ?: 0, navigate, currentComposer, 0)
            (appInfo.value as AppInfo?)?.let { AppUiHelpers.HowToSection(it, currentComposer, 0) }
            // This button navigates straight to the history route, without going through the stats
            // card's own handling.
            OutlinedButton(
                onClick = { navigate(TransactionHistoryDestination.INSTANCE) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                content = MatchScreenLambdas.transactionHistoryButtonContent,
            )
        }
    }
}
