/*
 * Draws the same text in one of five layouts picked by variant; any unknown variant falls back to
 * a plain Text like variant 0.
 */
package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common.appFont
import app.ui.controls.formatDisplayText

/**
 * Shows [text] in one of several layouts chosen by [variant].
 */
class TextContent(
    private val text: String,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Text(text)
            // fillMaxWidth gives the text the full row width, so TextAlign.Center centers it
            // across the row and not just within its own bounds.
            1 -> Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                fontFamily = FontFamily(appFont()),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            // The scroll position is remembered across recompositions, so long text keeps its
            // offset while it is redrawn.
            2 -> Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Text(
                    text = text,
                    fontFamily = FontFamily(appFont())
                )
            }
            // An 8 dp shadow lifts the card, and the text sits 16 dp inside its edges.
            3 -> Card(
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
            ) {
                Text(text = text, modifier = Modifier.padding(16.dp))
            }
            // Displays the result of formatDisplayText rather than text itself, inset 4 dp on each
            // side.
            4 -> Text(
                text = formatDisplayText(text),
                modifier = Modifier.padding(horizontal = 4.dp)
            )
            else -> Text(text)
        }
    }
}
