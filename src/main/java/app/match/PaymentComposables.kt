package app.match

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The withdraw form's fixed slots: field labels, placeholder, leading icons and the Back button's content; the amount's
 * label and placeholder are Add Money's, the Back content is MatchScreenLambdas'.
 */
object PaymentComposables {
    @JvmField val accountNumberLabel: @Composable () -> Unit = { Text("Account Number") }
    @JvmField val accountNumberLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Phone, contentDescription = null) }
    @JvmField val amountLabel: Any = MatchMenuScreen.amountField
    @JvmField val amountPlaceholder: Any = MatchMenuScreen.enterAmountField
    @JvmField val amountLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.AccountBalanceWallet, contentDescription = null) }
    @JvmField val backButtonContent = MatchScreenLambdas.backButtonContent
}

/** A text field's error line: WithdrawFormContent's kinds 10 and 11 show the message in their state, or nothing while it is null. */
typealias ErrorTextContent = WithdrawFormContent
