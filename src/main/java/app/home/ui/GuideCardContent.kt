/*
 * Draws a guide card's body inside a column scope: a full-width column that responds to taps,
 * holding a bold title, a muted subtitle, and a row whose content is a shared lambda from
 * MatchScreenLambdas.
 */
package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.match.MatchScreenLambdas
import app.compose.lowered.invokeComposable

/** A how-to guide card's body: title, subtitle and the play row; a tap runs onClick. */
class GuideCardContent(
    private val onClick: () -> Any?,
    private val title: String,
    private val subtitle: String,
    @Suppress("unused") private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Only the composer is used here; the scope and changed arguments are not read.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.invokeComposable {
        // Clickable comes before padding, so the whole padded 16 dp area responds to taps and runs
        // onClick, not just the text.
        Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
            Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The row centres its children vertically, and its content is the shared play-video
            // lambda rather than anything built from this card's fields.
            Row(verticalAlignment = Alignment.CenterVertically, content = MatchScreenLambdas.playVideoButtonContent)
        }
    }
}
