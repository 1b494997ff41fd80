/*
 * Builds the match-list screens and the pieces they share. MatchListScreen and DailyMatchesScreen
 * differ only in their top bar and in how Add Money is handled. Both hand off to ModeMatches,
 * which collects the view model's match and user flows, narrows the matches with ofMode and
 * renders them through HistoryScreen. MatchCard draws one match and owns two saveable flags that
 * decide whether the prize or join dialog is shown. InfoRow, TimeUnit and CountdownTimer are
 * stateless text layouts, and MatchesTopBar reuses MatchesBar with a fixed title.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.firebase.MatchViewModel
import app.history.HistoryScreen
import app.match.ActionDispatchLambda
import app.match.JoinMatchDialog
import app.match.MatchActionLambda
import app.match.MatchCardContent
import app.match.MatchMenuScreen
import app.match.PrizePoolDialog
import com.selvovex.cmffclub.data.models.Matches
import matchlist.TextSecondary
import org.koin.androidx.compose.koinViewModel

/**
 * Opaque ARGB constant at package level, so any screen in app.ui.home can use the same indicator
 * color.
 */
val tabIndicatorColor: Color = Color(0xFFFFB300)

/** The matches of one game mode: "free" is every zero-fee match, any other mode its paid matches. */
fun List<Matches>.ofMode(gameType: String): List<Matches> =
    if (gameType == "free") filter { it.entryFee == 0 } else filter { it.gameType == gameType && it.entryFee > 0 }

/** Select Mode → one mode's matches; the join dialog's Add Money opens the wallet. */
@Composable
fun MatchListScreen(gameType: String, navigate: (Any?) -> Unit, onBack: () -> Unit) {
    // The Add Money action is ActionDispatchLambda kind 1 over navigate, and the view model is
    // always resolved from Koin here.
    Scaffold(topBar = { MatchesTopBar(onBackClicked = onBack, onActionClicked = {}) }, containerColor = surfaceColor) { padding ->
        ModeMatches(gameType, koinViewModel(), navigate, ActionDispatchLambda(navigate, 1), padding)
    }
}

/** The DailyMatches route: one mode's matches under the "Daily Matches" bar. */
@Composable
fun DailyMatchesScreen(
    gameType: String,
    viewModel: MatchViewModel? = null,
    navigate: (Any?) -> Unit,
    onAddMoney: () -> Unit,
    onBack: () -> Unit,
) {
    // A view model passed in by the caller is used as is; only when it is null does Koin supply
    // one.
    Scaffold(
        topBar = { MatchesBar({ MatchMenuScreen.dailyMatchesLabel(currentComposer, 0) }, MatchMenuScreen.backArrowIcon, onBack) },
        containerColor = surfaceColor,
    ) { padding -> ModeMatches(gameType, viewModel ?: koinViewModel(), navigate, onAddMoney, padding) }
}

/** One mode's match cards ([HistoryScreen] kind 1): a card opens its details, a card's Add Money runs [onAddMoney]. */
@Composable
private fun ModeMatches(gameType: String, viewModel: MatchViewModel, navigate: (Any?) -> Unit, onAddMoney: () -> Any?, padding: PaddingValues) {
    // Delegated, so each new match list the flow emits recomposes this function and is filtered
    // again.
    val matches by viewModel.matches.collectAsState()
    // Kept as a State object and not unwrapped, so HistoryScreen receives the holder itself.
    val user = viewModel.userData.collectAsState()
    // Wraps MatchActionLambda kind 1 for the tapped match and runs it at once, which fits it to
    // the one-argument callback that HistoryScreen takes.
    val open: (Matches) -> Unit = { MatchActionLambda(navigate, it, 1)() }
    // The filtered list is copied into a new ArrayList before it is handed over, and the returned
    // content is invoked directly with the scaffold padding.
    HistoryScreen(ArrayList(matches.ofMode(gameType)), user, open, onAddMoney, viewModel, 1)(padding, currentComposer, 0)
}

/** A match's card: [MatchCardContent] with its prize sheet and join dialog; a click opens the match. */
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
    // A match counts as joined only when a user is signed in and their id appears among its
    // players; with no user id it is never joined.
    val joined = uid != null && match.players.any { it.id == uid }
    // rememberSaveable keeps both dialog flags across configuration changes, so an open dialog
    // comes back after rotation.
    val prizeVisible = rememberSaveable { mutableStateOf(false) }
    val joinVisible = rememberSaveable { mutableStateOf(false) }
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = buttonColor),
    ) {
        // The holders themselves go to MatchCardContent; nothing else in this function sets them
        // to true.
        MatchCardContent(match, joined, prizeVisible, joinVisible)
    }
    // Each dialog is composed only while its flag is true, and its dismiss callback clears the
    // flag again.
    if (prizeVisible.value) PrizePoolDialog(match) { prizeVisible.value = false }
    // The join dialog is given the sum of balance and winnings, so a balance of 50 and paid of 20
    // give it 70.
    if (joinVisible.value) JoinMatchDialog(match, balance + paid, viewModel, onAddMoney) { joinVisible.value = false }
}

/**
 * Centered label-over-value column; the click handler is attached only when clickable is true, so
 * onClick is ignored otherwise.
 */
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

@JvmName("TimeUnit")
@Composable
fun TimeUnit(value: String, label: String, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(label, color = color, fontSize = 10.sp)
    }
}

/**
 * Spaces the three fields evenly after a fixed STARTS IN caption; values are shown exactly as
 * given, so any zero padding has to be done by the caller.
 */
@JvmName("CountdownTimer")
@Composable
fun CountdownTimer(hours: String, minutes: String, seconds: String, background: Color, foreground: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().background(background, RoundedCornerShape(8.dp)).padding(8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("STARTS IN", color = foreground, fontSize = 12.sp)
        TimeUnit(hours, "HRS", foreground)
        TimeUnit(minutes, "MIN", foreground)
        TimeUnit(seconds, "SEC", foreground)
    }
}

/**
 * Reuses MatchesBar with a fixed Matches title and the alternate back icon.
 */
@JvmName("TopBar")
@Composable
fun MatchesTopBar(onBackClicked: () -> Unit, onActionClicked: () -> Unit) =
    MatchesBar({ Text("Matches", fontWeight = FontWeight.W600, fontSize = 24.sp) }, MatchMenuScreen.backButtonAlt, onBackClicked)

/** The match screens' bar: [title], and [backIcon] (a MatchMenuScreen icon) on the button that runs [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchesBar(title: @Composable () -> Unit, backIcon: MatchMenuScreen, onBack: () -> Unit) {
    // The title and back icon both use accentColor on a surfaceColor bar, which matches the
    // scaffolds that use surfaceColor as their container.
    TopAppBar(
        title = title,
        navigationIcon = { IconButton(onClick = onBack) { backIcon(currentComposer, 0) } },
        colors = TopAppBarDefaults.topAppBarColors(surfaceColor, titleContentColor = accentColor, navigationIconContentColor = accentColor),
    )
}
