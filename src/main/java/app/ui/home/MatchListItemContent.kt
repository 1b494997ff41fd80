/*
 * Produces the per-index content lambda for a lazy list of match cards, handing each MatchCard its
 * match, the user's balance and paid values and two callbacks.
 */
package app.ui.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.selvovex.cmffclub.data.models.Matches
import com.selvovex.cmffclub.data.models.UserData
import app.firebase.MatchViewModel

/**
 * index must be below matches.size or the lookup throws. A null user shows 0 for balance and paid.
 * The first callback reports the match and the second reports null.
 */
internal fun MatchListItemContent(
    matches: ArrayList<Matches>,
    onClick: (Matches?) -> Unit,
    viewModel: MatchViewModel,
    userState: State<UserData?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val matchItem = matches[index]
    val balance: Int = userState.value?.balance ?: 0
    val paid: Int = userState.value?.paid ?: 0
    MatchCard(
        matchItem,
        balance,
        paid,
        { onClick(matchItem) },
        { onClick(null) },
        Modifier.animateItem(),
        viewModel
    )
    Spacer(Modifier.height(4.dp))
}
