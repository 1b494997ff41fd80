/*
 * Renders one match's detail page from MatchViewModel's live flows and picks the rules text for a
 * game mode. The match is looked up by id in the matches list on every recomposition, so the page
 * follows Firestore updates and shows a not-found line once the id is absent. Two saveable flags
 * open the join dialog and the rules dialog and survive configuration changes. Whether the
 * signed-in user is among the players decides whether room details appear below the cards.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.firebase.MatchViewModel
import app.home.ui.CapturedValueContent
import app.match.JoinMatchDialog
import app.match.MatchDetailsCardContent
import app.match.MatchMenuScreen
import app.match.RoomDetailsContent
import app.ui.home.MatchesBar
import app.ui.home.buttonColor
import app.ui.home.surfaceColor
import com.selvovex.cmffclub.data.models.AppInfo
import matchlist.TextSecondary
import org.koin.androidx.compose.koinViewModel

/** The rules text of a mode: clash squad for the cs modes, lone wolf, else classic. */
fun AppInfo.rulesFor(gameType: String): String = when {
    // Any mode beginning with "cs" takes the clash squad rules, and the test is case-sensitive. A
    // blank rules string for any mode falls back to the placeholder text.
    gameType.startsWith("cs") -> clashSquadGameRules
    gameType == "lone wolf" -> loneWolfGameRules
    else -> classicGameRules
}.ifBlank { "No rules updated yet" }

/** One match's details: stats, the join button and dialog, room details for a joined player, the mode's rules. */
@Composable
fun MatchRoomScreen(matchId: String, viewModel: MatchViewModel = koinViewModel(), onBack: () -> Unit, onAddMoney: () -> Unit = {}) {
    val matches by viewModel.matches.collectAsState()
    val user by viewModel.userData.collectAsState()
    val appInfo by viewModel.appInfo.collectAsState()
    // Null both before the first snapshot arrives, while the list is still empty, and when no
    // match has this id, so both cases show "Match not found".
    val match = matches.firstOrNull { it.id == matchId }
    // The details card gets both flags, and the dialogs below clear them on dismiss.
    val joinVisible = rememberSaveable { mutableStateOf(false) }
    val rulesVisible = rememberSaveable { mutableStateOf(false) }
    Scaffold(
        topBar = { MatchesBar({ Text("Match Details") }, MatchMenuScreen.backButtonAlt, onBack) },
        containerColor = surfaceColor,
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (match == null) {
                Text("Match not found", color = TextSecondary)
                // Leaves only the Column's content early, so the Scaffold and the top bar still
                // show.
                return@Column
            }
            val uid = viewModel.currentUserId()
            // A player entry carrying the signed-in uid counts as joined. A signed-out user has a
            // null uid and is never joined.
            val joined = uid != null && match.players.any { it.id == uid }
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = buttonColor, contentColor = Color.White),
            ) {
                MatchDetailsCardContent(joined, match, joinVisible, rulesVisible)
            }
            // Built once for each match value and invoked below with this ColumnScope, the current
            // composer and 0 as the changed flags.
            val infoRows = remember(match) { CapturedValueContent(match, 1) }
            Card(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                colors = CardDefaults.cardColors(containerColor = buttonColor, contentColor = Color.White),
            ) {
                Column(modifier = Modifier.padding(16.dp)) { infoRows(this, currentComposer, 0) }
            }
            if (!joined) {
                // A joined player's room details are in the card above.
                Column(modifier = Modifier.padding(vertical = 12.dp)) { RoomDetailsContent(false, match)(currentComposer, 0) }
            }
            if (joinVisible.value) {
                // The money offered is balance plus paid, the same total joinMatch checks the fee
                // against. A missing user counts as 0, so balance 30 and paid 20 give 50.
                JoinMatchDialog(match, (user?.balance ?: 0) + (user?.paid ?: 0), viewModel, onAddMoney) { joinVisible.value = false }
            }
            if (rulesVisible.value) {
                AlertDialog(
                    onDismissRequest = { rulesVisible.value = false },
                    title = { Text("Match Rules") },
                    text = { Text(appInfo?.rulesFor(match.gameType) ?: "No rules updated yet") },
                    confirmButton = { TextButton(onClick = { rulesVisible.value = false }) { Text("Ok") } },
                )
            }
        }
    }
}
