/*
 * Shows a list of game modes, each with a count of current matches, under a top bar with a back
 * button. GameModesScreen gets the match list from a Koin-provided MatchViewModel and counts
 * matches for each mode's gameType key. It sorts the fixed gameModes list with GameModeComparator,
 * using those counts, and draws one GameModeItem card per mode. The counts and the order are
 * recomputed on every recomposition, so a new match list updates both.
 */
@file:JvmName("GameModeScreenKt")

package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvovex.cmffclub.R
import org.koin.androidx.compose.koinViewModel
import app.firebase.MatchViewModel

/**
 * Shared palette: surfaceColor fills the Scaffold and the top bar, buttonColor fills each mode
 * card, and accentColor colours the top bar title.
 */
public val surfaceColor: Color = Color(0xFF131829)
public val buttonColor: Color = Color(0xFF252E49)
public val accentColor: Color = Color(0xFF8A99B4)

// Not referenced anywhere.
private val ignoredColor: Color = Color(0xFF00A3FF)
public val backgroundColor = Color.White
/**
 * Each entry holds a drawable, a display title and a gameType key. The key must match the exact
 * strings in GameModesScreen's count filters and in its when block, or that card shows 0 matches.
 */
public val gameModes: List<GameMode> = listOf(
    GameMode(R.drawable.br_match, "BR MATCH", "br match"),
    GameMode(R.drawable.pro_league, "PRO LEAGUE", "pro league"),
    GameMode(R.drawable.survival, "SURVIVAL", "survival"),
    GameMode(R.drawable.clash_squad, "CS 4 VS 4", "cs 4v4"),
    GameMode(R.drawable.cs, "CS MATCH", "cs match"),
    GameMode(R.drawable.cs_unlimited, "CS UNLIMITED", "cs unlimited"),
    GameMode(R.drawable.lone_wolf, "LONE WOLF", "lone wolf"),
    GameMode(R.drawable.free_match, "FREE MODE", "free")
)

/**
 * The whole card is the click target. A null title shows blank text and gives the image no content
 * description.
 */
@Composable
public fun GameModeItem(title: String?, subtitle: String, imageRes: Int, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = buttonColor)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = title,
                modifier = Modifier.size(64.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(text = title.orEmpty(), fontWeight = FontWeight.Bold)
                Text(text = subtitle)
            }
        }
    }
}

@Composable
public fun GameModesScreen(onModeClick: ((GameMode) -> Unit)?, onBackClicked: () -> Unit) {
    // collectAsState reads the view model's current match list, and each new list it emits causes
    // a recomposition.
    val matchViewModel: MatchViewModel = koinViewModel()
    val matches = matchViewModel.matches.collectAsState().value
    // A paid mode counts only matches of its type with entryFee above 0. For example, a survival
    // match with fee 10, a survival match with fee 0 and a br match with fee 5 give survivalCount
    // 1, freeModeCount 1 and brMatchesCount 1.
    val brMatchesCount = matches.count { it.gameType == "br match" && it.entryFee > 0 }
    val proLeagueCount = matches.count { it.gameType == "pro league" && it.entryFee > 0 }
    val survivalCount = matches.count { it.gameType == "survival" && it.entryFee > 0 }
    val cs4v4Count = matches.count { it.gameType == "cs 4v4" && it.entryFee > 0 }
    val csMatchCount = matches.count { it.gameType == "cs match" && it.entryFee > 0 }
    val csUnlimitedCount = matches.count { it.gameType == "cs unlimited" && it.entryFee > 0 }
    val loneWolfCount = matches.count { it.gameType == "lone wolf" && it.entryFee > 0 }
    // Free mode ignores gameType and counts every match with fee 0. A match with a negative fee is
    // counted in no mode.
    val freeModeCount = matches.count { it.entryFee == 0 }
    // sortedWith returns a new list and leaves gameModes unchanged. The order comes from
    // GameModeComparator, which gets the eight counts in this argument order.
    val sortedGameModes = gameModes.sortedWith(
        GameModeComparator(
            brMatchesCount,
            proLeagueCount,
            survivalCount,
            cs4v4Count,
            csMatchCount,
            csUnlimitedCount,
            loneWolfCount,
            freeModeCount
        )
    )
    Scaffold(
        topBar = {
            TopBar(onBackClicked = onBackClicked, onActionClicked = {})
        },
        containerColor = surfaceColor,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                contentPadding = PaddingValues(vertical = 4.dp)
            ) {
                // This maps each mode back to its count. All eight gameType keys in gameModes are
                // covered, so the else branch gives 0 only for keys outside that list.
                items(sortedGameModes) { gameMode ->
                    val matchCount = when (gameMode.gameType) {
                        "br match" -> brMatchesCount
                        "pro league" -> proLeagueCount
                        "survival" -> survivalCount
                        "cs 4v4" -> cs4v4Count
                        "cs match" -> csMatchCount
                        "cs unlimited" -> csUnlimitedCount
                        "lone wolf" -> loneWolfCount
                        "free" -> freeModeCount
                        else -> 0
                    }
                    // For a count of 3 the subtitle reads "3 Matches". When onModeClick is null,
                    // tapping a card does nothing.
                    GameModeItem(
                        title = gameMode.title,
                        subtitle = "$matchCount Matches",
                        imageRes = gameMode.imageRes,
                        onClick = { onModeClick?.invoke(gameMode) }
                    )
                }
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun TopBar(onBackClicked: () -> Unit, onActionClicked: () -> Unit) {
    // The back icon calls onBackClicked, and the actions slot is left empty.
    TopAppBar(
        title = { Text(text = "Play Game", fontWeight = FontWeight.W600, fontSize = 24.sp, color = accentColor) },
        navigationIcon = {
            IconButton(onClick = {
                onBackClicked()
            }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        actions = { },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = surfaceColor)
    )
}
