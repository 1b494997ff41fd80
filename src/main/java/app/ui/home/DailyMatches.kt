package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.firebase.MatchViewModel
import app.match.JoinMatchDialog
import app.match.MatchActionLambda
import app.match.MatchCardContent
import app.match.MatchScreenLambdas
import app.match.PrizePoolDialog
import com.selvovex.cmffclub.data.models.Matches
import org.koin.androidx.compose.koinViewModel

/** The DailyMatches route: one mode's matches as daily match cards (countdown, join, room details). */
@Composable
fun DailyMatchesScreen(
    gameType: String,
    viewModel: MatchViewModel? = null,
    navigate: (Any?) -> Unit,
    onAddMoney: () -> Unit,
    onBack: () -> Unit,
) {
    val vm = viewModel ?: koinViewModel<MatchViewModel>()
    val matches by vm.matches.collectAsState()
    val user by vm.userData.collectAsState()
    val modeMatches = matches.ofMode(gameType)
    Scaffold(topBar = { MatchesTopBar(onBackClicked = onBack, onActionClicked = {}) }, containerColor = surfaceColor) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (modeMatches.isEmpty()) item(content = MatchScreenLambdas.noMatchesItem)
            items(modeMatches, key = { it.id }) { match ->
                DailyMatchCard(match, vm, (user?.balance ?: 0) + (user?.paid ?: 0), { MatchActionLambda(navigate, match, 1)() }, onAddMoney)
            }
        }
    }
}

@Composable
private fun DailyMatchCard(match: Matches, viewModel: MatchViewModel, available: Int, onClick: () -> Unit, onAddMoney: () -> Unit) {
    val uid = viewModel.currentUserId()
    val joined = uid != null && match.players.any { it.id == uid }
    val prizeVisible = rememberSaveable { mutableStateOf(false) }
    val joinVisible = rememberSaveable { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = buttonColor),
    ) {
        MatchCardContent(match, joined, prizeVisible, joinVisible)
    }
    if (prizeVisible.value) PrizePoolDialog(match) { prizeVisible.value = false }
    if (joinVisible.value) JoinMatchDialog(match, available, viewModel, onAddMoney) { joinVisible.value = false }
}
