/*
 * Two screens built on the flows of MatchViewModel. MyMatchesScreen keeps the matches the
 * signed-in user has joined, turns click targets into routes and passes both lists to
 * HistoryScreen, which returns the content drawn inside the Scaffold. HistoryDetailsScreen starts
 * HistoryLoader, which writes into five remembered states, and then draws an error text, a loading
 * box or the result cards from whatever those states hold. isTeamMode decides which card contents
 * are built and is also a key of the loader effect.
 */
package app.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.firebase.MatchViewModel
import app.navigation.MatchDetails
import app.navigation.WalletDestination
import app.home.ui.CapturedValueContent
import app.match.HistoryLoader
import app.match.PlayedMatchCardContent
import app.match.MatchMenuScreen
import app.ui.home.MatchesBar
import app.ui.home.buttonColor
import app.ui.home.surfaceColor
import app.ui.home.tabIndicatorColor
import com.google.firebase.firestore.FirebaseFirestore
import com.selvovex.cmffclub.data.models.Matches
import matchlist.TextPrimary
import matchlist.TextSecondary
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * My matches: the lowered tab screen ([HistoryScreen] kind 2) in a Scaffold. ONGOING is the joined matches as
 * match cards, RESULTS the finished ones from `history`; a card opens its match, a result its details
 * (a route), a card's Add Money the wallet.
 */
@Composable
fun MyMatchesScreen(onBack: () -> Unit, navigate: (Any?) -> Unit, viewModel: MatchViewModel = koinViewModel()) {
    val matches by viewModel.matches.collectAsState()
    val history by viewModel.history.collectAsState()
    val user = viewModel.userData.collectAsState()
    val uid = viewModel.currentUserId()
    // When uid is null, no match is kept, so ONGOING is empty. Otherwise a match is kept if any of
    // its players has the same id as uid. The list is rebuilt on every recomposition.
    val joined = ArrayList(matches.filter { match -> uid != null && match.players.any { it.id == uid } })
    // A Matches opens its details by id, and a null target opens the wallet. Any other value, such
    // as a route, is passed to navigate unchanged.
    val onClick: (Any?) -> Unit = { target ->
        when (target) {
            is Matches -> navigate(MatchDetails(target.id))
            null -> navigate(WalletDestination.INSTANCE)
            else -> navigate(target)
        }
    }
    // user is passed as the State object rather than its value. Kind 2 selects the tab screen,
    // whose returned lambda takes the padding, a composer and a change mask.
    val content = HistoryScreen(joined, user, onClick, viewModel, ArrayList(history), 2)
    Scaffold(topBar = { MatchesBar({ Text("My Matches", fontWeight = FontWeight.W600) }, MatchMenuScreen.backButtonAlt, onBack) }, containerColor = surfaceColor) { padding ->
        content(padding, currentComposer, 0)
    }
}

/**
 * One result, read once from `history/{matchId}` by [HistoryLoader]: the match info and the signed-in
 * player's performance ([PlayedMatchCardContent]) and the ranked players; a missing document says "Match not found".
 */
@Composable
fun HistoryDetailsScreen(matchId: String, onBack: () -> Unit, viewModel: MatchViewModel = koinViewModel()) {
    val history by viewModel.history.collectAsState()
    // If matchId is not in history yet, gameType is null and teamMode is false. When history later
    // supplies the entry, teamMode can flip, and that flip relaunches the loader and rebuilds both
    // cards.
    val teamMode = isTeamMode(history.firstOrNull { it.id == matchId }?.gameType)
    // These states are typed Any? because HistoryLoader writes into them. inResults starts as
    // false, so the performance card stays hidden until the loader sets it to true.
    val inResults = remember { mutableStateOf<Any?>(false) }
    val performance = remember { mutableStateOf<Any?>(null) }
    val match = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf<Any?>(true) }
    val error = remember { mutableStateOf<Any?>(null) }
    val uid = viewModel.currentUserId()
    // The effect is keyed on matchId and teamMode, so a change to either one cancels the running
    // load and starts a new one.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(
        matchId,
        teamMode,
        block = HistoryLoader(FirebaseFirestore.getInstance(), matchId, teamMode, uid, inResults, performance, match, loading, error, null)
            as suspend CoroutineScope.() -> Unit,
    )
    val loadingBox = remember { CapturedValueContent("Loading...", 0) }
    // Both cards are remembered per teamMode and hold the state objects themselves. New values
    // written by the loader therefore show up without the cards being rebuilt.
    val infoCard = remember(teamMode) { PlayedMatchCardContent(match, teamMode) }
    val performanceCard = remember(teamMode) { PlayedMatchCardContent(teamMode, performance) }
    Scaffold(topBar = { MatchesBar({ MatchMenuScreen.matchResultsLabel(currentComposer, 0) }, MatchMenuScreen.backButtonAlt, onBack) }, containerColor = surfaceColor) { padding ->
        val result = match.value as Matches?
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The error check comes first, so a set error hides the match even when one is loaded.
            // With no error and no match, the loading box is shown.
            when {
                error.value != null -> item { Text(error.value as String, color = TextSecondary) }
                result == null -> item { Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { loadingBox(this, currentComposer, 0) } }
                else -> {
                    item { ResultCard { infoCard(this, currentComposer, 0) } }
                    // The performance card appears only when inResults holds exactly true.
                    if (inResults.value == true) item { ResultCard { performanceCard(this, currentComposer, 0) } }
                    items(result.players) { player ->
                        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                            // A position of 0 or below shows "-". For example, position 3 shows
                            // "3#".
                            Text(if (player.position > 0) "${player.position}#" else "-", color = TextSecondary, modifier = Modifier.weight(0.2f))
                            Text(player.name, color = TextPrimary, modifier = Modifier.weight(0.5f))
                            Text("${player.kills} kills", color = TextSecondary, modifier = Modifier.weight(0.3f))
                            // This text has no weight, so Row measures it at its own width first,
                            // and the three weighted texts share what is left in a 0.2:0.5:0.3
                            // ratio. A winner's prize is drawn in the indicator colour.
                            Text("${player.prizeWon} ৳", color = if (player.isWinner) tabIndicatorColor else TextSecondary)
                        }
                    }
                }
            }
        }
    }
}

/** Clash squad and lone wolf results are read as win/lose, the other modes by position. */
fun isTeamMode(gameType: String?): Boolean =
    gameType.equals("Clash Squad", ignoreCase = true) || gameType.equals("Lone Wolf", ignoreCase = true)

/**
 * Wraps a result section in a full-width card with buttonColor as its background and white
 * content.
 */
@Composable
private fun ResultCard(content: @Composable ColumnScope.() -> Unit) {
    Card(
        colors = CardDefaults.cardColors(containerColor = buttonColor, contentColor = Color.White),
        modifier = Modifier.fillMaxWidth(),
        content = content,
    )
}
