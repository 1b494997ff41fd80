/*
 * Supplies the stateless composables that the profile tab and the My Profile screen are built
 * from. The object groups a menu row, a balance card and a stat cell around the shared
 * horizontalPadding value, while profileHeader sits outside it as a top-level function. Each piece
 * only draws what it is given and reports taps through a callback. None of them keeps state or
 * reads a view model.
 */
package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selvovex.cmffclub.data.models.UserData

/** The profile tab's and My Profile's building blocks. */
object ProfileComponents {
    @JvmField
    val horizontalPadding: Int = 16

    /** One menu row of the profile tab: icon, label and an arrow; the whole row is the button. */
    @JvmStatic
    @Composable
    fun menuRow(icon: ImageVector, label: String, onClick: () -> Unit) {
        // The click modifier comes before the padding, so the padded area is part of the touch
        // target.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = horizontalPadding.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = iconBackgroundColor)
            Spacer(Modifier.width(16.dp))
            // Weight 1 lets the label take the leftover width, which pushes the arrow to the end
            // of the row.
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }

    /** Balance (deposits) and winnings (paid), their sum on top; tapping opens the wallet. */
    @JvmStatic
    @Composable
    fun balanceCard(modifier: Modifier, userData: UserData?, onClick: () -> Unit) {
        // Missing user data shows as zero for both figures, so the total reads 0 instead of
        // failing.
        val balance = userData?.balance ?: 0
        val paid = userData?.paid ?: 0
        Card(
            modifier.fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = iconBackgroundColor),
        ) {
            Column(Modifier.padding(16.dp)) {
                Text("TOTAL BALANCE", style = MaterialTheme.typography.labelLarge)
                // The headline is the sum of the two amounts; with a balance of 100 and paid of 40
                // it shows 140.
                Text("\u09f3 ${balance + paid}", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
                // SpaceBetween puts the deposit figure at the left edge and the withdraw figure at
                // the right.
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("DEPOSIT CASH \u09f3 $balance", style = MaterialTheme.typography.bodyMedium)
                    Text("WITHDRAW BALANCE \u09f3 $paid", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    /** A figure of the user's (matches played, kills, refers) over its label. */
    @JvmStatic
    @Composable
    fun statItem(icon: ImageVector, label: String, value: String) {
        // The value is drawn larger than its label, and both are centered under the icon.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, tint = iconBackgroundColor)
            Text(value, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The profile tab's header: avatar, name, email and refer id; tapping it opens My Profile. */
@Composable
fun profileHeader(name: String, email: String, @Suppress("UNUSED_PARAMETER") imageUrl: String, referId: String, onClick: () -> Unit) {
    // Click comes before padding, so the padded margin is tappable too.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is always the generic person icon inside a 56 dp circle.
        Surface(Modifier.size(56.dp), shape = CircleShape, color = iconBackgroundColor) {
            Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.padding(12.dp))
        }
        Spacer(Modifier.width(16.dp))
        Column {
            Text(name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(email, style = MaterialTheme.typography.bodyMedium)
            // The refer id follows a fixed Refer ID prefix; an empty id leaves just the prefix.
            Text("Refer ID: $referId", style = MaterialTheme.typography.bodySmall)
        }
    }
}
