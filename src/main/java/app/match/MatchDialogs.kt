/*
 * Builds the match join dialog and the prize-pool dialog. teamSize maps a match's type to spots
 * per entry. JoinMatchDialog uses it to size the name fields and the total fee, then hands the
 * names to MatchViewModel.joinMatch, whose callback gets null on success or a refusal message.
 * PrizePoolDialog wraps a remembered PrizeSheet in a dialog surface, passing it the match's prize
 * fields and the accent colour.
 */
package app.match

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.firebase.MatchViewModel
import app.home.ui.PrizeSheet
import com.selvovex.cmffclub.data.models.Matches
import matchlist.AccentColor

/** Spots one entry takes: the team size that the match's type names. */
fun Matches.teamSize(): Int = when {
    // The checks run in order, so a type naming both "squad" and "duo" counts as 4. Case is
    // ignored, so "Squad Match" gives 4.
    type.contains("squad", ignoreCase = true) -> 4
    // A type naming neither counts as a single spot.
    type.contains("duo", ignoreCase = true) -> 2
    else -> 1
}

/** Label, hint and icon of the name fields: yours, then players 2 to 4. */
private val nameFields = listOf(
    listOf(MatchMenuScreen.inGameNameField, MatchMenuScreen.inGameNamePlaceholder, MatchMenuScreen.nameIcon),
    listOf(MatchMenuScreen.player2NameField, MatchMenuScreen.player2NamePlaceholder, MatchMenuScreen.player2Icon),
    listOf(MatchMenuScreen.player3NameField, MatchMenuScreen.player3NamePlaceholder, MatchMenuScreen.player3Icon),
    listOf(MatchMenuScreen.player4NameField, MatchMenuScreen.player4NamePlaceholder, MatchMenuScreen.player4Icon),
)

/** Asks for the in-game name(s) and joins through [MatchViewModel.joinMatch]; a refusal is shown as a toast. */
@Composable
fun JoinMatchDialog(match: Matches, available: Int, viewModel: MatchViewModel, onAddMoney: () -> Unit, onDismiss: () -> Unit) {
    // Captured so the join callback can show its toast after the call returns.
    val context = LocalContext.current
    // Open spots, e.g. 48 total and 47 filled leaves 1.
    val spotsLeft = match.totalSpots - match.filledSpots
    // A team match with exactly one open spot lets only one player join, so the name list shrinks
    // to one field.
    val soloOnly = match.teamSize() > 1 && spotsLeft == 1
    // Keyed on match.id, so typed names survive recomposition but reset for another match. The
    // size is 1 when soloOnly, else teamSize, so a duo with 5 spots left gets 2 empty names.
    val names = remember(match.id) { mutableStateListOf(*Array(if (soloOnly) 1 else match.teamSize()) { "" }) }
    // Set before joinMatch and cleared in its callback, which disables the confirm button in
    // between and blocks a second tap.
    var joining by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { MatchMenuScreen.joinMatchTitle(currentComposer, 0) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The fee scales with the name count: an entry fee of 20 with 4 names shows 80.
                Text("Available balance $available ৳ · Entry fee ${match.entryFee * names.size} ৳")
                if (soloOnly) {
                    // Shown only in the solo-only case, warning with the error container colour.
                    Card(
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                        content = MatchScreenLambdas.soloSpotWarningContent,
                    )
                }
                // teamSize is at most 4, so each index finds its label, hint and icon in
                // nameFields.
                names.forEachIndexed { index, name ->
                    OutlinedTextField(
                        value = name,
                        onValueChange = { names[index] = it },
                        label = { nameFields[index][0](currentComposer, 0) },
                        placeholder = { nameFields[index][1](currentComposer, 0) },
                        leadingIcon = { nameFields[index][2](currentComposer, 0) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // The add-money button appears only when the balance is below the total fee, e.g.
                // 50 available against 80.
                if (available < match.entryFee * names.size) {
                    TextButton(onClick = onAddMoney) { MatchMenuScreen.addMoneyButton(currentComposer, 0) }
                }
            }
        },
        confirmButton = {
            Button(
                enabled = !joining && names.all { it.isNotBlank() },
                onClick = {
                    joining = true
                    viewModel.joinMatch(match.id, names.toList()) { refusal ->
                        joining = false
                        // A null refusal means the join went through, so the dialog closes.
                        // Otherwise the message is toasted and the dialog stays open.
                        if (refusal == null) onDismiss() else Toast.makeText(context, refusal, Toast.LENGTH_SHORT).show()
                    }
                },
                content = MatchScreenLambdas.joinMatchButtonContent,
            )
        },
        dismissButton = { OutlinedButton(onClick = onDismiss, content = MatchScreenLambdas.cancelButtonContent) },
    )
}

/** The prize-pool sheet ([PrizeSheet]) over the screen; the rows follow the match's gameType. */
@Composable
fun PrizePoolDialog(match: Matches, onDismiss: () -> Unit) {
    // Keyed on match only, so the sheet is rebuilt when the match changes; its dismiss lambda
    // keeps the onDismiss from that build.
    val sheet = remember(match) {
        // The arguments are positional, and gameType sits between the winner prize and the second
        // prize.
        PrizeSheet(
            { onDismiss() },
            AccentColor.value.toLong(),
            match.winnerPrize,
            match.gameType,
            match.secondPrize,
            match.thirdPrize,
            match.fourthPrize,
            match.fifthPrize,
            match.perKill,
            match.totalPrize,
            match.title,
        )
    }
    Dialog(onDismissRequest = onDismiss) {
        // A fixed dark surface with white content, independent of the theme's colours.
        Surface(color = Color(0xFF1C2438), contentColor = Color.White, shape = MaterialTheme.shapes.large) {
            Column(modifier = Modifier.padding(8.dp)) {
                // The sheet is invoked as a column-scope composable, with this Column as its scope
                // and 0 as the changed flags.
                sheet(this, currentComposer, 0)
            }
        }
    }
}
