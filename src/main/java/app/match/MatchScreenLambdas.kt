/*
 * Holds prebuilt composable lambdas for cards, banners, buttons, list items and a countdown line,
 * plus two stroke icons drawn from path commands. Each content value is a property of one object,
 * so every use passes the same lambda instance instead of building a new one on each
 * recomposition. The two icon getters build their ImageVector on first read and store it in a
 * nullable field that later reads return. The banners embed card-content lambdas from this object,
 * which are read only when the banner composes, so their declaration order does not matter.
 */
package app.match

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.selvovex.cmffclub.R
import app.ui.util.getCheckIcon
import ui.BackIcon
import ui.EmptyState
import java.util.Locale
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.automirrored.filled.ArrowForward

internal object MatchScreenLambdas {

    // Stroke icon cached on first use.
    private var messageSquareIcon: ImageVector? = null

    /**
     * Returns the stored icon when present; otherwise builds it once, stores it in
     * messageSquareIcon and returns it, so later reads reuse the same ImageVector.
     */
    private val messageSquare: ImageVector
        get() {
            messageSquareIcon?.let { return it }
            // The 24-unit viewport equals the 24 dp default size, so at default size one path unit
            // maps to one dp.
            val icon = ImageVector.Builder(
                name = "MessageSquare",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // fill = null leaves the shape as an outline; the black stroke shows only when the
                // caller passes no tint, since a Material3 Icon tints with the current content
                // colour by default.
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                ) {
                    // Traced from (21,15): a 2-unit arc to (19,17), a line left to (7,17), a
                    // diagonal to (3,21) forming the tail, up to (3,5), then arcs and lines
                    // through (5,3), (19,3) and (21,5); close draws the right edge back down to
                    // (21,15).
                    moveTo(21f, 15f)
                    arcToRelative(2f, 2f, 0f, false, true, -2f, 2f)
                    horizontalLineTo(7f)
                    lineToRelative(-4f, 4f)
                    verticalLineTo(5f)
                    arcToRelative(2f, 2f, 0f, false, true, 2f, -2f)
                    horizontalLineToRelative(14f)
                    arcToRelative(2f, 2f, 0f, false, true, 2f, 2f)
                    close()
                }
            }.build()
            messageSquareIcon = icon
            return icon
        }

    // Stroke icon cached on first use.
    private var circlePlayIcon: ImageVector? = null

    private val circlePlay: ImageVector
        get() {
            // Same build-once pattern as messageSquare, backed by circlePlayIcon.
            circlePlayIcon?.let { return it }
            val icon = ImageVector.Builder(
                name = "CirclePlay",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                ) {
                    // Three radius-10 arcs around (12,12) pass through (12,22) and (2,12), then
                    // sweep over the top back to (22,12). Together they form a full circle that
                    // sits 2 units inside each viewport edge.
                    moveTo(22f, 12f)
                    arcTo(10f, 10f, 0f, false, true, 12f, 22f)
                    arcTo(10f, 10f, 0f, false, true, 2f, 12f)
                    arcTo(10f, 10f, 0f, false, true, 22f, 12f)
                    close()
                }
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                ) {
                    // A right-pointing triangle with vertices (10,8), (16,12) and (10,16); the
                    // last lineTo already returns to the start, so close only joins the stroke
                    // ends.
                    moveTo(10f, 8f)
                    lineTo(16f, 12f)
                    lineTo(10f, 16f)
                    lineTo(10f, 8f)
                    close()
                }
            }.build()
            circlePlayIcon = icon
            return icon
        }

    /**
     * Padding is applied by an inner Column, so the receiving ColumnScope hosts that single child.
     * The header row pairs a 20 dp clock icon with an escaped-text title, both in
     * onSecondaryContainer.
     */
    val responseTimeCardContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Outlined.Schedule,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onSecondaryContainer
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "\u09a4\u09a5\u09cd\u09af",
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            Spacer(Modifier.height(8.dp))
            // The body line starts with a bullet character followed by escaped text, set in
            // bodySmall 8 dp below the header.
            Text(
                "\u2022 \u09b8\u09be\u09a7\u09be\u09b0\u09a3\u09a4 \u0995\u09df\u09c7\u0995 \u0998\u09a8\u09cd\u099f\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u0989\u09a4\u09cd\u09a4\u09b0 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09af\u09bc",
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /**
     * Centres both lines inside 20 dp padding. The second line uses onSurfaceVariant at 70% alpha,
     * so it reads as secondary to the headline.
     */
    val buyAppCardContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u099f\u09c1\u09b0\u09cd\u09a8\u09be\u09ae\u09c7\u09a8\u09cd\u099f \u0985\u09cd\u09af\u09be\u09aa \u0995\u09bf\u09a8\u09a4\u09c7 \u099a\u09be\u09a8?",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "\u09af\u09c7\u0995\u09cb\u09a8\u09cb \u0985\u09cd\u09af\u09be\u09aa \u09ac\u09be\u09a8\u09be\u09a8\u09cb\u09b0 \u099c\u09a8\u09cd\u09af \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7",
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * The icon uses the error colour while the text uses onErrorContainer, so the pair suits an
     * error-container background. The "Info" contentDescription keeps the icon announced by
     * accessibility services.
     */
    val soloSpotWarningContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Info,
                contentDescription = "Info",
                tint = MaterialTheme.colorScheme.error
            )
            Spacer(Modifier.width(8.dp))
            Text(
                "Only 1 spot left. You can only join as solo player.",
                color = MaterialTheme.colorScheme.onErrorContainer,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * The inner Row centres the icon and label as one group within whatever width the surrounding
     * RowScope gives it.
     */
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(
                "Cancel",
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
            )
        }
    }

    /**
     * Draws nothing; it fills a slot where a RowScope lambda is required.
     */
    val emptyTopBarActions: @Composable RowScope.() -> Unit = {}

    /**
     * The LazyItemScope receiver lets this be passed as a single lazy-list item; it renders
     * EmptyState with the no-matches message and a raw resource.
     */
    val noMatchesItem: @Composable LazyItemScope.() -> Unit = {
        EmptyState("No Matches Found", R.raw.empty_face)
    }

    val joinMatchButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same centred-row layout as cancelButtonContent, but with the check icon and Black
            // weight instead of Bold.
            Icon(getCheckIcon(), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(
                "Join Match",
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Black)
            )
        }
    }

    val goBackButtonContent: @Composable RowScope.() -> Unit = {
        Text("Go Back")
    }

    /**
     * profileUpdatedCardContent is declared further down. It is read only inside this lambda when
     * it runs, after the object has finished initialising, so it is not null here.
     */
    val profileUpdatedBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
            content = profileUpdatedCardContent
        )
    }

    /**
     * fillMaxWidth together with TextAlign.End puts the label at the end edge of the width the
     * parent allows, which is the right side in left-to-right layouts.
     */
    val forgotPasswordButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            "Forgot password?",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End
        )
    }

    /**
     * The check icon is tinted primary and the text uses onPrimaryContainer, matching the
     * primaryContainer card that profileUpdatedBanner wraps around it.
     */
    val profileUpdatedCardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(getCheckIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(8.dp))
            Text(
                "Profile successfully updated!",
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    }

    /**
     * Mirrors profileUpdatedBanner with secondary colours; the forward reference to
     * passwordChangedCardContent resolves for the same reason.
     */
    val passwordChangedBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
            content = passwordChangedCardContent
        )
    }

    val passwordChangedCardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(getCheckIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
            Spacer(Modifier.width(8.dp))
            Text(
                "Password successfully changed!",
                color = MaterialTheme.colorScheme.onSecondaryContainer
            )
        }
    }

    /**
     * The children sit directly in the caller's RowScope, so spacing and alignment come from the
     * parent row, unlike the nested Row in cancelButtonContent.
     */
    val backButtonContent: @Composable RowScope.() -> Unit = {
        Icon(BackIcon, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Back")
    }

    val noTransactionContent: @Composable ColumnScope.() -> Unit = {
        Text("No Transaction Found", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * No spacer separates the text and the arrow. The AutoMirrored arrow flips direction in
     * right-to-left layouts.
     */
    val transactionHistoryButtonContent: @Composable RowScope.() -> Unit = {
        Text("View Transaction History")
        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(16.dp))
    }

    /**
     * The error tint replaces the icon's black stroke colour. The 4 dp spacer is narrower than the
     * 8 dp gap used by the other icon rows here.
     */
    val playVideoButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            circlePlay,
            contentDescription = "Play Video",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.error
        )
        Spacer(Modifier.width(4.dp))
        Text(
            "\u09ad\u09bf\u09a1\u09bf\u0993\u099f\u09bf \u09a6\u09c7\u0996\u09c1\u09a8",
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * ButtonDefaults.IconSize and IconSpacing give the Material3 default icon size and
     * icon-to-label gap for buttons.
     */
    val contactUsButtonContent: @Composable RowScope.() -> Unit = {
        Icon(messageSquare, contentDescription = null, modifier = Modifier.size(ButtonDefaults.IconSize))
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text("Contact Us")
    }

    val matchCountdownContent: @Composable ColumnScope.() -> Unit = {
        val status = "countdownFlow(matchInfo.time).collectAsStateWithLifecycle()".lowercase(Locale.ROOT)
        val text: AnnotatedString = if (status != "started") {
            buildAnnotatedString {
                // A Medium-weight label is followed by a Black-weight value inside one
                // AnnotatedString, so a single Text shows both weights.
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append("\u23f1\ufe0e STARTS IN - ")
                }
                withStyle(SpanStyle(fontWeight = FontWeight.Black)) {
                    append("countdownFlow(matchInfo.time).collectAsStateWithLifecycle()")
                }
            }
        } else {
            // This branch appends the same value with no span style, so it uses the Text's default
            // weight.
            buildAnnotatedString {
                append("countdownFlow(matchInfo.time).collectAsStateWithLifecycle()")
            }
        }
        Text(text)
    }
}
