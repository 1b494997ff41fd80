/*
 * Draws two kinds of match card in Compose from a Matches value: a detailed card and a compact
 * list card, both written as ColumnScope extensions. Neither card shows dialogs itself; each only
 * sets caller-owned MutableState flags to true, and reading and resetting those flags is left to
 * the caller. Both cards allow joining under the same rule: the player has not joined, filledSpots
 * is below totalSpots, and registration is not exactly "closed". The compact card also uses a
 * lazily built phone icon cached at file level, and it collects a once-per-second flow from
 * timeUntil into a countdown row.
 */
package app.match

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvovex.cmffclub.R
import com.selvovex.cmffclub.data.models.Matches
import components.ActionButton
import components.RoomInfo
import components.VerticalGap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import matchlist.AccentColor
import matchlist.ClosedProgressColor
import matchlist.ClosedStatusColor
import app.ui.home.CountdownTimer as CountdownRow
import matchlist.DeviceIconColor
import matchlist.InfoChip
import matchlist.MapChipColor
import matchlist.OnAccentColor
import matchlist.OpenProgressColor
import matchlist.OpenStatusColor
import matchlist.PrizeColor
import matchlist.ProgressTrackColor
import matchlist.RoomDetails
import matchlist.StatItem
import matchlist.TextPrimary
import matchlist.TextSecondary
import matchlist.TypeChipColor
import theme.FooterColor
import theme.ProgressColor
import util.formatMatchTime
import util.timeUntil
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight

/**
 * Backing cache for the Smartphone getter; it stays null until the getter is first read, and the
 * getter then stores the built icon here.
 */
private var smartphoneIcon: ImageVector? = null

// Outlined phone icon, built once and cached
private val Smartphone: ImageVector
    get() {
        // Every read after the first returns the stored icon, so the vector paths are not rebuilt
        // on each recomposition.
        smartphoneIcon?.let { return it }
        // The 24 by 24 viewport matches the 24dp default size, so each path unit maps to one dp at
        // the default size.
        val icon = ImageVector.Builder(
            name = "Smartphone",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke-only outline with no fill; the black stroke is replaced when Icon applies its
            // tint, as the compact card does with DeviceIconColor.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // Traces a rounded rectangle from x 5 to 19 and y 2 to 22 with corner radius 2;
                // each arcTo ends exactly where the next straight edge begins.
                moveTo(7f, 2f)
                horizontalLineTo(17f)
                arcTo(2f, 2f, 0f, false, true, 19f, 4f)
                verticalLineTo(20f)
                arcTo(2f, 2f, 0f, false, true, 17f, 22f)
                horizontalLineTo(7f)
                arcTo(2f, 2f, 0f, false, true, 5f, 20f)
                verticalLineTo(4f)
                arcTo(2f, 2f, 0f, false, true, 7f, 2f)
                close()
            }
            // Second stroked path, drawn with the same stroke settings as the outline.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // A 0.01-unit segment with a round cap and stroke width 2 shows as a dot about 2
                // units wide centred near (12, 18).
                moveTo(12f, 18f)
                horizontalLineToRelative(0.01f)
            }
        }.build()
        // Caches the icon so the early return above is taken on every later read.
        smartphoneIcon = icon
        return icon
    }

/**
 * Detailed card: a header with the game image, title and formatted time, then a three-column stats
 * grid, then a fill bar with the join button and a spots line. Room information appears only when
 * joined is true, followed by an info button that sets detailsVisible and a thin footer band. Both
 * click lambdas are remembered without keys, so they keep writing to the MutableState objects
 * passed on the first composition; callers must keep passing the same state objects.
 */
@Composable
fun ColumnScope.MatchDetailsCardContent(
    joined: Boolean,
    match: Matches,
    joinDialogVisible: MutableState<Boolean>,
    detailsVisible: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // Game icon and title
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Crop scales the image to fill the 40dp clipped square, trimming any overflow instead
            // of letterboxing.
            Image(
                painter = painterResource(R.drawable.free_fire),
                contentDescription = "Game Icon",
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the title column all the width left after the 40dp image and the
            // 12dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = match.title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Black,
                )
                Text(
                    text = "Time: ${formatMatchTime(match.time)}",
                    color = Color.LightGray,
                    fontSize = 14.sp,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Match stats
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                Text(text = "TOTAL PRIZE", color = Color.Gray, fontSize = 12.sp)
                // Money values get the taka sign appended directly, so a totalPrize of 500 shows
                // as "500৳".
                Text(text = "${match.totalPrize}৳", fontSize = 16.sp, fontWeight = FontWeight.Black)
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = "TYPE", color = Color.Gray, fontSize = 12.sp)
                Text(text = match.type, fontSize = 16.sp, fontWeight = FontWeight.Black)
            }
            Column {
                Text(text = "PER KILL", color = Color.Gray, fontSize = 12.sp)
                Text(text = "${match.perKill}৳", fontSize = 16.sp, fontWeight = FontWeight.Black)
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = "VERSION", color = Color.Gray, fontSize = 12.sp)
                Text(text = match.version, fontSize = 16.sp, fontWeight = FontWeight.Black)
            }
            Column {
                Text(text = "ENTRY FEE", color = Color.Gray, fontSize = 12.sp)
                Text(text = "${match.entryFee}৳", fontSize = 16.sp, fontWeight = FontWeight.Black)
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = "MAP", color = Color.Gray, fontSize = 12.sp)
                Text(text = match.map, fontSize = 16.sp, fontWeight = FontWeight.Black)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Fill progress and join button
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The progress lambda is remembered per match instance, so a new Matches value gives a
            // new lambda; for example, 8 filled of 10 spots draws a bar at 0.8.
            LinearProgressIndicator(
                progress = remember<() -> Float>(match) { { match.filledSpots.toFloat() / match.totalSpots } },
                modifier = Modifier.weight(1f).height(8.dp),
                color = ProgressColor,
                trackColor = MaterialTheme.colorScheme.surfaceVariant,
            )
            Spacer(modifier = Modifier.width(16.dp))
            // For example, joined false, 10 of 12 spots filled and registration "open" enable the
            // button; joining, a full match or registration exactly "closed" (a case-sensitive
            // match) disables it.
            val canJoin = !joined && match.filledSpots < match.totalSpots && match.registration != "closed"
            Button(
                onClick = remember { { joinDialogVisible.value = true } },
                enabled = canJoin,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                // The label shows whether the player has joined, whether or not the button is
                // enabled.
                Text(if (joined) "JOINED" else "JOIN")
            }
        }

        Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Remaining spots come from totalSpots minus filledSpots, so 12 and 10 read "Only 2
            // spots left".
            Text(
                text = "Only ${match.totalSpots - match.filledSpots} spots left",
                color = Color.Gray,
                fontSize = 12.sp,
            )
            // The weighted spacer pushes the filled/total count to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "${match.filledSpots}/${match.totalSpots}",
                color = Color.Gray,
                fontSize = 12.sp,
            )
        }
    }

    // Room credentials are only shown to joined players
    if (joined) {
        RoomInfo(match)
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        }
    }

    // The info button only sets detailsVisible to true; nothing here sets it back to false.
    ActionButton(Icons.Filled.Info, Modifier.fillMaxWidth(), remember { { detailsVisible.value = true } })
    VerticalGap(10)
    // The footer holds only a 4dp spacer, so it draws as a thin band in FooterColor across the
    // card width.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = FooterColor,
        contentColor = Color.White,
    ) {
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Compact card: the game logo and title, a date row, map and type chips with a device icon, then
 * three prize stats. Below these come a fill bar, a status chip, a players count, the join button,
 * a live countdown, and room details when joined is true. The bar, status text and count use
 * players.size, while join eligibility uses filledSpots. Tapping total prize sets
 * prizeDetailsVisible, and tapping join sets joinDialogVisible.
 */
@Composable
fun ColumnScope.MatchCardContent(
    match: Matches,
    joined: Boolean,
    prizeDetailsVisible: MutableState<Boolean>,
    joinDialogVisible: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        // Game icon and title
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.freefire_logo),
                contentDescription = "Game Icon",
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(
                    text = match.title,
                    color = TextPrimary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W600,
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Match time
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.DateRange, "Date", Modifier.size(14.dp), tint = TextSecondary)
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = formatMatchTime(match.time),
                color = TextSecondary,
                fontSize = 14.sp,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Map and type
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The chips put text labels in front of the map and type values so each field can be
            // told apart.
            InfoChip("Map: ${match.map}", MapChipColor)
            InfoChip("Type: ${match.type}", TypeChipColor)
            Spacer(modifier = Modifier.weight(1f))
            // The weighted spacer before this icon pushes it to the right end of the chip row.
            Icon(Smartphone, "Device", Modifier.size(16.dp), tint = DeviceIconColor)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Prize stats
        Row(modifier = Modifier.fillMaxWidth()) {
            // Only the total prize item gets the extra true argument and a remembered callback
            // that sets prizeDetailsVisible; the other two items pass neither.
            StatItem(
                "TOTAL PRIZE",
                match.totalPrize.toString(),
                PrizeColor,
                Modifier.weight(1f),
                true,
                remember { { prizeDetailsVisible.value = true } },
            )
            StatItem("PER KILL", match.perKill.toString(), TextPrimary, Modifier.weight(1f))
            StatItem("ENTRY FEE", match.entryFee.toString(), TextPrimary, Modifier.weight(1f))
        }

        Spacer(modifier = Modifier.height(16.dp))

        // With 12 spots and 9 players, 3 players are still needed and joinedCount is 9.
        val playersNeeded = match.totalSpots - match.players.size
        val joinedCount = match.players.size
        val totalSpots = match.totalSpots
        val isClosed = match.registration == "closed"
        // Float division gives the bar fraction, so 9 of 12 players gives 0.75.
        val progress = joinedCount.toFloat() / totalSpots
        val progressColor = if (isClosed) ClosedProgressColor else OpenProgressColor
        // A closed match always reads "0 Players Need", whatever the number of open spots.
        val statusText = if (isClosed) "0 Players Need" else "$playersNeeded Players Need"
        val statusColor = if (isClosed) ClosedStatusColor else OpenStatusColor

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The lambda is remembered per progress value, so it is recreated only when the
                // fraction changes; CircleShape clipping rounds the 8dp bar ends.
                LinearProgressIndicator(
                    progress = remember<() -> Float>(progress) { { progress } },
                    modifier = Modifier
                        .weight(1f)
                        .height(8.dp)
                        .clip(CircleShape),
                    color = progressColor,
                    trackColor = ProgressTrackColor,
                    strokeCap = StrokeCap.Round,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                InfoChip(statusText, statusColor)
                Surface(shape = RoundedCornerShape(16), color = TextSecondary) {
                    // Shows the same joinedCount and totalSpots that the bar uses.
                    Text("$joinedCount/$totalSpots")
                }
                // Uses the same rule as the detailed card, based on filledSpots rather than the
                // players.size count shown just above.
                val canJoin = !joined && match.filledSpots < match.totalSpots && match.registration != "closed"
                // The click lambda is remembered without a key, so it stays bound to the
                // joinDialogVisible object from the first composition.
                Button(
                    onClick = remember { { joinDialogVisible.value = true } },
                    modifier = Modifier.padding(start = 4.dp),
                    enabled = canJoin,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (canJoin) AccentColor else Color.Gray,
                        contentColor = if (canJoin) OnAccentColor else Color.DarkGray,
                    ),
                ) {
                    Text(if (joined) "JOINED" else "JOIN")
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Countdown to match start as hours, minutes and seconds
        val remaining = flow<Triple<Long, Long, Long>?> {
            // The loop emits at once and then once a second, and it runs until collection is
            // cancelled; collectAsStateWithLifecycle collects only while the lifecycle is at least
            // STARTED.
            while (true) {
                // Each tick recomputes the hours, minutes and seconds left until match.time; a
                // null emission shows "--" in all three fields.
                emit(timeUntil(match.time))
                delay(1000)
            }
        }.collectAsStateWithLifecycle(initialValue = null)
        // Before the first emission, remaining is null, and each of these strings then reads
        // "--".
        val hours = remaining.value?.first?.toString() ?: "--"
        val minutes = remaining.value?.second?.toString() ?: "--"
        val seconds = remaining.value?.third?.toString() ?: "--"
        val accent = AccentColor
        // The countdown row gets the three strings, plus the accent colour at 30% alpha and at
        // full strength.
        CountdownRow(hours, minutes, seconds, accent.copy(alpha = 0.3f), accent)

        Spacer(modifier = Modifier.height(12.dp))

        // Room credentials are only shown to joined players
        if (joined) {
            // RoomDetails gets the whole match but is composed only for joined players, inside the
            // padded column.
            RoomDetails(match)
        }
    }
}
