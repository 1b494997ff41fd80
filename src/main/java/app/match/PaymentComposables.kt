package app.match

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import w0.invokeComposable

/** The withdraw form's fixed slots: field labels, placeholder, leading icons and the Back button's content. */
object PaymentComposables {
    @JvmField val accountNumberLabel: @Composable () -> Unit = { Text("Account Number") }
    @JvmField val accountNumberLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Phone, contentDescription = null) }
    @JvmField val amountLabel: @Composable () -> Unit = { Text("Amount (BDT)") }
    @JvmField val amountPlaceholder: @Composable () -> Unit = { Text("Enter amount") }
    @JvmField val amountLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.AccountBalanceWallet, contentDescription = null) }
    @JvmField val backButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        Text("Back", Modifier.padding(start = 8.dp))
    }
}

/** A text field's error line: the message in [state], or nothing while it is null. Kinds 10 and 11 are WithdrawFormContent's, which waits out of the build. */
class ErrorTextContent(private val state: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable {
        val message = state.value as String?
        if (message != null) Text(message)
    }
}
