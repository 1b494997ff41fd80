/*
 * Returns a small composable that shows a match status either as text or as an icon, picked by the
 * integer kind.
 */
package app.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// kind 0 shows the status as bold text, any other kind as a tinted icon
internal fun StatusTextContent(
    text: String,
    textColor: Color,
    kind: Int
): @Composable () -> Unit = {
    when (kind) {
        0 -> {
            Text(
                text = text,
                color = textColor,
                fontWeight = FontWeight.Bold
            )
        }

        else -> {
            // Only the exact string "ONGOING" gets the play arrow, and any other text gets the
            // info icon; the text becomes the content description so screen readers still announce
            // the status.
            Icon(
                imageVector = if (text == "ONGOING") Icons.Filled.PlayArrow else Icons.Filled.Info,
                contentDescription = text,
                tint = textColor
            )
        }
    }
}
