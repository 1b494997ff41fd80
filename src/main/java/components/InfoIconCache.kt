/*
 * Draws one prize-sheet line with an emoji, a label and an amount in a single padded row; the
 * highlighted row uses bold text. infoRow is the Composer-taking entry point, and it hands the
 * PrizeRow call to invokeComposable.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.lowered.invokeComposable

/** The prize sheet's rows: an emoji, a label and the amount; the total row is bold. */
object InfoIconCache {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun infoRow(icon: String, label: String, value: String, highlighted: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.invokeComposable { PrizeRow(icon, label, value, highlighted) }
}

@Composable
private fun PrizeRow(icon: String, label: String, value: String, highlighted: Boolean) {
    // Only the label and the value switch to bold; the emoji keeps its plain 16 sp text.
    val weight = if (highlighted) FontWeight.Bold else FontWeight.Normal
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(icon, fontSize = 16.sp)
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the label all width left after the emoji, the 8 dp gap and the value,
        // which pushes the value to the row's right end.
        Text(label, color = Color.White, fontWeight = weight, modifier = Modifier.weight(1f))
        Text(value, color = Color.White, fontWeight = weight)
    }
}
