package app.ui.home

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.firebase.HomeViewModel
import app.firebase.MatchViewModel
import app.match.ActionDispatchLambda
import app.match.JoinMatchDialog
import app.match.MatchActionLambda
import app.match.MatchPaymentContent
import app.match.MatchScreenLambdas
import app.match.PrizePoolDialog
import com.selvovex.cmffclub.data.models.Matches
import kotlinx.coroutines.delay
import matchlist.AccentColor
import matchlist.ClosedProgressColor
import matchlist.MapChipColor
import matchlist.OnAccentColor
import matchlist.OpenProgressColor
import matchlist.PrizeColor
import matchlist.ProgressTrackColor
import matchlist.TextPrimary
import matchlist.TextSecondary
import matchlist.TypeChipColor
import org.koin.androidx.compose.koinViewModel
import util.formatMatchTime
import util.timeUntil

val tabIndicatorColor: Color = Color(0xFFFFB300)

/** The matches of one game mode: "free" is every zero-fee match, any other mode its paid matches. */
fun List<Matches>.ofMode(gameType: String): List<Matches> =
    if (gameType == "free") filter { it.entryFee == 0 } else filter { it.gameType == gameType && it.entryFee > 0 }

/** Select Mode → one mode's matches. A card opens its details; the join dialog's Add Money opens the wallet. */
@Composable
fun MatchListScreen(gameType: String, navigate: (Any?) -> Unit, onBack: () -> Unit) {
    val viewModel: HomeViewModel = koinViewModel()
    val matches by viewModel.matches.collectAsState()
    val user = viewModel.userData.collectAsState()
    val modeMatches = ArrayList(matches.ofMode(gameType))
    val onClick: (Matches?) -> Unit = { match ->
        if (match != null) MatchActionLambda(navigate, match, 1)() else ActionDispatchLambda(navigate, 1)()
    }
    val itemContent = MatchListItemContent(modeMatches, onClick, viewModel, user)
    Scaffold(
        topBar = { MatchesTopBar(onBackClicked = onBack, onActionClicked = {}) },
        containerColor = surfaceColor,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (modeMatches.isEmpty()) {
                item(content = MatchScreenLambdas.noMatchesItem)
            } else {
                itemsIndexed(modeMatches, key = { _, match -> match.id }) { index, _ -> itemContent(index) }
            }
        }
    }
}

@Composable
fun MatchCard(
    match: Matches,
    balance: Int,
    paid: Int,
    onClick: () -> Unit,
    onAddMoney: () -> Unit,
    modifier: Modifier,
    viewModel: MatchViewModel,
) {
    val uid = viewModel.currentUserId()
    val joined = uid != null && match.players.any { it.id == uid }
    val full = match.filledSpots >= match.totalSpots
    val closed = match.registration == "closed"
    var prizeVisible by rememberSaveable { mutableStateOf(false) }
    var joinVisible by rememberSaveable { mutableStateOf(false) }
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = buttonColor),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(match.title, color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(formatMatchTime(match.time), color = TextSecondary, fontSize = 14.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                InfoChip("Map: ${match.map}", MapChipColor)
                InfoChip("Type: ${match.type}", TypeChipColor)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                InfoRow("TOTAL PRIZE", "${match.totalPrize} ৳", PrizeColor, Modifier.weight(1f), true) { prizeVisible = true }
                InfoRow("PER KILL", "${match.perKill} ৳", TextPrimary, Modifier.weight(1f))
                InfoRow("ENTRY FEE", "${match.entryFee} ৳", TextPrimary, Modifier.weight(1f))
            }
            LinearProgressIndicator(
                progress = { if (match.totalSpots > 0) match.filledSpots.toFloat() / match.totalSpots else 0f },
                modifier = Modifier.fillMaxWidth().height(8.dp),
                color = if (closed) ClosedProgressColor else OpenProgressColor,
                trackColor = ProgressTrackColor,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                val needed = if (closed) 0 else (match.totalSpots - match.filledSpots).coerceAtLeast(0)
                Text("$needed Players Need", color = TextSecondary, fontSize = 13.sp, modifier = Modifier.weight(1f))
                Surface(shape = RoundedCornerShape(16), color = TextSecondary) {
                    ScoreLabelLambda(match.filledSpots, match.totalSpots)(currentComposer, 0)
                }
            }
            val time by remember(match.time) {
                kotlinx.coroutines.flow.flow {
                    while (true) {
                        emit(timeUntil(match.time))
                        delay(1000)
                    }
                }
            }.collectAsState(initial = timeUntil(match.time))
            CountdownTimer(
                time?.first.toString(),
                time?.second.toString(),
                time?.third.toString(),
                AccentColor.copy(alpha = 0.2f),
                AccentColor,
            )
            Button(
                onClick = { joinVisible = true },
                enabled = !joined && !full && !closed,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = OnAccentColor),
            ) {
                MatchPaymentContent(0, match, joined)(this)
            }
        }
    }
    if (prizeVisible) PrizePoolDialog(match) { prizeVisible = false }
    if (joinVisible) JoinMatchDialog(match, balance + paid, viewModel, onAddMoney) { joinVisible = false }
}

@JvmName("InfoRow")
@Composable
fun InfoRow(
    title: String,
    value: String,
    color: Color,
    modifier: Modifier = Modifier,
    clickable: Boolean = false,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = if (clickable) modifier.clickable(onClick = onClick) else modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, color = TextSecondary, fontSize = 12.sp)
        Text(value, color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

@JvmName("InfoChip")
@Composable
fun InfoChip(text: String, color: Color) = matchlist.InfoChip(text, color)

@JvmName("TimeUnit")
@Composable
fun TimeUnit(value: String, label: String, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(label, color = color, fontSize = 10.sp)
    }
}

@JvmName("CountdownTimer")
@Composable
fun CountdownTimer(hours: String, minutes: String, seconds: String, background: Color, foreground: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().background(background, RoundedCornerShape(8.dp)).padding(8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("STARTS IN", color = foreground, fontSize = 12.sp)
        // Before the first tick the callers pass "null".
        TimeUnit(hours.replace("null", "--"), "HRS", foreground)
        TimeUnit(minutes.replace("null", "--"), "MIN", foreground)
        TimeUnit(seconds.replace("null", "--"), "SEC", foreground)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("TopBar")
@Composable
fun MatchesTopBar(onBackClicked: () -> Unit, onActionClicked: () -> Unit) {
    TopAppBar(
        title = { Text("Matches", fontWeight = FontWeight.W600, fontSize = 24.sp, color = accentColor) },
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = accentColor)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = surfaceColor),
    )
}
