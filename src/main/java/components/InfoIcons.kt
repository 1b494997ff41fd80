/*
 * Draws a match-details row with the label at the left and its bold value at the right, both in
 * bodyMedium. InfoRow takes a Composer and hands the InfoLine call to invokeComposable.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.lowered.invokeComposable

/** The match details' info rows: a label on the left, its value on the right. */
object InfoIcons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun InfoRow(label: String, value: String, composer: Composer, changed: Int) = composer.invokeComposable { InfoLine(label, value) }
}

@Composable
private fun InfoLine(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The weighted label absorbs the spare width, so the value stays flush right and a long
        // label wraps instead of pushing the value out.
        Text(label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
        Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
    }
}
