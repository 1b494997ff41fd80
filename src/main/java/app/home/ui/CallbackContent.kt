/*
 * Builds a centred top bar whose back arrow calls onBack, and shows a title only for one kind.
 */
package app.home.ui

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.match.AuthScreenContent
import app.compose.lowered.invokeComposable

/** Top bar with a back arrow; kind 17 is the wallet's ("My Wallet"). */
class CallbackContent(private val onBack: () -> Any?, private val kind: Int) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable {
        // For any kind other than 17, the title slot stays empty. The value onBack returns is
        // ignored.
        CenterAlignedTopAppBar(
            title = { if (kind == 17) AuthScreenContent.MY_WALLET_TITLE(currentComposer, 0) },
            navigationIcon = { IconButton(onClick = { onBack() }) { AuthScreenContent.WALLET_BACK_ICON(currentComposer, 0) } },
        )
    }
}
