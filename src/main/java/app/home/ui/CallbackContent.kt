package app.home.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import w0.invokeComposable

/** Top bar with a back arrow; kind 17 is the wallet's ("My Wallet"). */
class CallbackContent(private val onBack: () -> Any?, private val kind: Int) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable {
        CenterAlignedTopAppBar(
            title = { Text(if (kind == 17) "My Wallet" else "", fontWeight = FontWeight.Bold) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            },
        )
    }
}
