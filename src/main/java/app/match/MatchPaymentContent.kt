/*
 * Renders either a join-button label for a match or a wallet payment row, chosen by the kind given
 * at construction. The invoke operator branches on kind. Kinds 0 and 1 cast the untyped model to
 * Matches, and any other kind casts it to PaymentResponse, so a model of the wrong type throws
 * ClassCastException when composed. The positive flag changes meaning by branch: for buttons it
 * means the user has already joined, and for payments it means a deposit rather than a withdrawal.
 * The payment branch shares one up-arrow vector through ComposeHelpers.arrowUpIcon, filling it on
 * first use.
 */
package app.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.selvovex.cmffclub.data.models.Matches
import com.selvovex.cmffclub.data.models.PaymentResponse
import app.ui.helpers.ComposeHelpers
import app.ui.compose.ColorPalette
import util.depositIcon
import util.formatDate
import androidx.compose.ui.text.font.FontWeight

/**
 * Kind 0 gives the full label, kind 1 the compact label and every other value the payment card, so
 * a negative or unknown kind silently renders a payment row.
 */
class MatchPaymentContent(
    val kind: Int,
    val model: Any,
    val positive: Boolean,
) {

    // Content of a button (kinds 0 and 1) or of a card (any other kind); scope is the caller's receiver.
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Join button label.
            0 -> {
                val currentMatch = model as Matches
                Text(
                    text = when {
                        // The order of checks sets precedence: joined beats full, and full beats
                        // closed. For example, filledSpots 10, totalSpots 10, registration closed
                        // and positive false gives Match Full, not Registration Closed. Because
                        // the check is >=, an overfilled match also counts as full.
                        positive -> "Joined"
                        currentMatch.filledSpots >= currentMatch.totalSpots -> "Match Full"
                        // This is an exact, case-sensitive string compare, so values such as
                        // Closed or a padded closed fall through to Join.
                        currentMatch.registration == "closed" -> "Registration Closed"
                        else -> "Join"
                    }
                )
            }
            // Compact join button label -- same state logic, padded text.
            1 -> {
                val currentMatch = model as Matches
                Text(
                    text = when {
                        positive -> "Joined"
                        // This branch keeps the same precedence as kind 0 but uses shorter words
                        // to fit the padded, heavier compact button.
                        currentMatch.filledSpots >= currentMatch.totalSpots -> "Full"
                        currentMatch.registration == "closed" -> "Closed"
                        else -> "Join"
                    },
                    modifier = Modifier.padding(horizontal = 12.dp),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Black)
                )
            }
            // Payment row card content.
            else -> {
                // Typography is read once here and reused by the five texts below.
                val typography = MaterialTheme.typography
                val payment = model as PaymentResponse
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This 48dp rounded tile is washed with the icon's own colour at 0.2
                        // alpha, so deposit and withdrawal rows get visibly different tiles.
                        Box(
                            modifier = Modifier.size(48.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(
                                    if (positive) Color(ColorPalette.background.toULong()).copy(alpha = 0.2f)
                                    else Color(ColorPalette.primary.toULong()).copy(alpha = 0.2f)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                // The up-arrow vector is built once and cached.
                                imageVector = if (positive) depositIcon()
                                else ComposeHelpers.arrowUpIcon ?: ImageVector.Builder(
                                    name = "ArrowUp",
                                    defaultWidth = 24.dp,
                                    defaultHeight = 24.dp,
                                    viewportWidth = 24f,
                                    viewportHeight = 24f
                                ).apply {
                                    // In the 24-unit viewport this stroke draws the arrowhead:
                                    // from (5,12), up-right by (7,-7) to the apex (12,5), then
                                    // down-right by (7,7) to (19,12).
                                    path(
                                        stroke = SolidColor(Color(0xFF000000)),
                                        strokeLineWidth = 2f,
                                        strokeLineCap = StrokeCap.Round,
                                        strokeLineJoin = StrokeJoin.Round
                                    ) {
                                        moveTo(5f, 12f)
                                        lineToRelative(7f, -7f)
                                        lineToRelative(7f, 7f)
                                    }
                                    path(
                                        stroke = SolidColor(Color(0xFF000000)),
                                        strokeLineWidth = 2f,
                                        strokeLineCap = StrokeCap.Round,
                                        strokeLineJoin = StrokeJoin.Round
                                    ) {
                                        // The shaft runs from (12,19) straight up to (12,5),
                                        // ending at the arrowhead's apex so the two strokes meet.
                                        moveTo(12f, 19f)
                                        verticalLineTo(5f)
                                    }
                                }.build().also {
                                    ComposeHelpers.arrowUpIcon = it
                                },
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = if (positive) Color(ColorPalette.background.toULong()) else Color(ColorPalette.primary.toULong())
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = if (positive) "Deposit" else "Withdraw",
                                fontWeight = FontWeight.Bold,
                                style = typography.bodyLarge
                            )
                            // This subtitle uses onSurface at 0.7 alpha and the date below uses
                            // 0.5, giving three levels of emphasis down the column.
                            Text(
                                text = if (positive) "Money added to wallet" else "Money withdrawn from wallet",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                style = typography.bodySmall
                            )
                            Text(
                                text = formatDate(payment.createdAt),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                style = typography.bodySmall
                            )
                        }
                    }
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // The sign comes from positive, not from the amount. With positive true
                        // and amount 500 this renders +500 followed by the symbol, and with false
                        // it renders -500.
                        Text(
                            text = "${if (positive) "+" else "-"}${payment.amount} \u09f3",
                            color = if (positive) Color(ColorPalette.background.toULong()) else Color(ColorPalette.primary.toULong()),
                            fontWeight = FontWeight.Black,
                            style = typography.bodyMedium
                        )
                        Text(
                            text = payment.status.trim().let {
                                when (it) {
                                    "paid" -> "Paid"
                                    "pending" -> "Pending"
                                    "failed" -> "Failed"
                                    else -> "Processing"
                                }
                            },
                            color = payment.status.trim().let {
                                // The trimmed status is computed again here, and its cases mirror
                                // the label mapping above. Paid reuses the deposit colour and
                                // failed reuses the withdrawal colour, while Processing falls back
                                // to surface.
                                when (it) {
                                    "paid" -> Color(ColorPalette.background.toULong())
                                    "pending" -> Color(ColorPalette.error.toULong())
                                    "failed" -> Color(ColorPalette.primary.toULong())
                                    else -> Color(ColorPalette.surface.toULong())
                                }
                            },
                            style = typography.labelMedium
                        )
                    }
                }
            }
        }
    }
}
