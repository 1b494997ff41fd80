/*
 * Provides small Compose building blocks for an info dialog, a card-shaped icon button and a
 * contact screen, plus two hand-built vector icons cached in top-level nullable properties.
 * DeveloperContactSection lays out a scrolling column and passes its lazily built message icon
 * into IconActionButton, whose click tries to open another installed app. Both icon caches follow
 * the same order: check the property, build the ImageVector only when it is null, then store it so
 * later uses get the same instance. ShowInfoDialog keeps its own visibility state and needs
 * nothing from the caller.
 */
package app.ui.helpers

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * Shows the dialog as soon as it enters composition and has no parameter to reopen it, so once
 * closed it stays hidden until this call leaves composition and returns with fresh state.
 */
@Composable
fun ShowInfoDialog(title: String, description: String) {
    // rememberSaveable keeps the flag across configuration changes such as rotation, so a
    // dismissed dialog does not reappear after the activity is recreated.
    var show by rememberSaveable { mutableStateOf(true) }
    if (show) {
        // Tapping outside, pressing back and the OK button all clear the same flag, and the empty
        // dismissButton lambda adds no second button.
        AlertDialog(
            onDismissRequest = { show = false },
            confirmButton = {
                TextButton(onClick = { show = false }) { Text("OK") }
            },
            dismissButton = {},
            title = { Text(title) },
            text = { Text(description) }
        )
    }
}

/**
 * The whole full-width card takes the click, not just the icon; contentDescription is null, so
 * screen readers get no label, and the caller supplies only the tint.
 */
@Composable
fun IconActionButton(icon: ImageVector, onClick: () -> Unit, color: Color) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = color
        )
    }
}

/**
 * Starts null and is filled the first time DeveloperContactSection composes.
 */
var messageCircleIcon: ImageVector? = null

/** The app's icon caches that the shrinker kept on ComposeHelpers' companion (the rest of that class is a library copy). */
object ComposeHelpers {
        var arrowUpIcon: ImageVector? = null
}

@Composable
fun DeveloperContactSection(backPress: () -> Unit) {
    // Captured during composition so the click lambda below can reach the package manager and
    // start an activity later.
    val context: Context = LocalContext.current
    // Modifier order matters: systemBarsPadding comes first so the insets sit outside the scroll
    // area, and padding after verticalScroll makes the 16 dp margin scroll with the content.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only forwards the tap to the caller; this composable does no navigation itself.
            IconButton(onClick = { backPress() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                "Developer Contact",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Text(
                "Questions or feedback? Get in touch.",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The icon is built once and cached for later compositions
        val messageCircle = messageCircleIcon ?: ImageVector.Builder(
            name = "MessageCircle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // A 9-unit large arc runs from (7.9, 20) round to (4, 16.1), then a line goes to
                // the corner (2, 22) and close returns to the start, giving a ring with a tail at
                // the bottom left.
                moveTo(7.9f, 20.0f)
                arcTo(9.0f, 9.0f, 0.0f, true, false, 4.0f, 16.1f)
                lineTo(2.0f, 22.0f)
                close()
            }
        }.build().also { messageCircleIcon = it }
        IconActionButton(
            icon = messageCircle,
            onClick = {
                context.packageManager.getLaunchIntentForPackage("com.whatsapp")?.let {
                    context.startActivity(it)
                }
            },
            color = Color(0xFF25D366)
        )
        Spacer(modifier = Modifier.height(32.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
        ) {
            Text(
                "Thanks for using the app!",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@JvmField
var coinsIcon: ImageVector? = null

/**
 * Not composable, so it can be called from anywhere; the first call pays for building four paths
 * and each later call returns the stored instance.
 */
fun getCoinsIcon(): ImageVector {
    coinsIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "Coins",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(
            fill = null,
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            // Three 6-unit arcs go from (14, 8) to (8, 14), from (8, 14) to (2, 8), then from (2,
            // 8) back to (14, 8); the last spans a diameter, so together they trace a full circle
            // centred on (8, 8).
            moveTo(14.0f, 8.0f)
            arcTo(6.0f, 6.0f, 0.0f, false, true, 8.0f, 14.0f)
            arcTo(6.0f, 6.0f, 0.0f, false, true, 2.0f, 8.0f)
            arcTo(6.0f, 6.0f, 0.0f, false, true, 14.0f, 8.0f)
            close()
        }
        path(
            fill = null,
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            // The large-arc flag makes this sweep the long way round a second 6-unit circle,
            // leaving open the part that would overlap the first one.
            moveTo(18.09f, 10.37f)
            arcTo(6.0f, 6.0f, 0.0f, true, true, 10.34f, 18.0f)
        }
        path(
            fill = null,
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            // Goes from (7, 6) one step right to (8, 6), then down to (8, 10): a short hooked
            // stroke inside the first circle.
            moveTo(7.0f, 6.0f)
            horizontalLineToRelative(1.0f)
            verticalLineToRelative(4.0f)
        }
        path(
            fill = null,
            stroke = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            // Steps to (17.41, 14.59), then diagonally back to (14.59, 17.41), a small mark inside
            // the second circle.
            moveTo(16.71f, 13.88f)
            lineToRelative(0.7f, 0.71f)
            lineToRelative(-2.82f, 2.82f)
        }
    }.build()
    coinsIcon = icon
    return icon
}
