/*
 * Card bodies for the payment screens. PaymentMethodContent either centres a method's name as a
 * bold title or shows it as a single summary row. TransactionSummaryContent lists the method,
 * account number and amount under a heading. Both are ColumnScope content functions that hand
 * their layout to invokeComposable, and both build their rows with SummaryRow, which passes the
 * title and value to AppUtils.showTitleSubtitleRow.
 */
package payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.util2.AppUtils
import app.compose.lowered.invokeComposable

/** Card content for a payment method: kind 0 is the grid chip's label, any other kind the selected-method row. */
class PaymentMethodContent(private val method: PaymentMethod, private val kind: Int) :
    (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.invokeComposable {
        // Kind 0 fills the whole card and centres the name. Every other kind falls through to the
        // padded single row.
        if (kind == 0) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(method.displayName, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            }
        } else {
            Column(Modifier.padding(16.dp)) {
                SummaryRow("Payment Method", method.displayName)
            }
        }
    }
}

/** The withdraw summary card's content: method, account number and amount. */
class TransactionSummaryContent(
    private val method: PaymentMethod?,
    private val accountNumber: String,
    private val amount: String,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.invokeComposable {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Transaction Summary", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            // A null method shows "-" in place of a name.
            SummaryRow("Payment Method", method?.displayName ?: "-")
            SummaryRow("Account Number", accountNumber)
            // The amount string is shown as given after the currency sign, so "500" becomes "৳
            // 500"; nothing here formats or checks it.
            SummaryRow("Amount", "৳ $amount")
        }
    }
}

@Composable
private fun SummaryRow(title: String, value: String) {
    AppUtils.showTitleSubtitleRow(title, value, null, null, currentComposer, 0, 12)
}
