package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.controls.balanceIcon
import app.compose.lowered.invokeComposable

/**
 * Balance display: variant 0 is the text button label, any other variant the card content.
 */
class BalanceCard(
    private val balance: Int?,
    private val variant: Int
) {
    /**
     * scope is not read.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            // A null balance is shown as 0 in the label.
            0 -> Text(
                text = "${balance ?: 0} \u09f3",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
            else -> Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = balanceIcon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
                // Here too a null balance is shown as 0.
                Text(
                    text = "Available balance " + (balance ?: 0) + " BDT",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/** The card content as lowered code passes it to a Card: a composable lambda over the card's column. */
val BalanceCard.slot: (Any, Composer, Int) -> Unit
    get() = { scope, composer, _ -> composer.invokeComposable { this(scope) } }
