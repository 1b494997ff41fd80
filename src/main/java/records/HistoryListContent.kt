/*
 * Fills a lazy list with one clickable card per finished match. Each card's body is a
 * PlayedMatchCardContent built from the match and from whether its game type is a team mode. A tap
 * invokes MatchActionLambda with the open callback, the match and kind 2.
 */
package records

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import app.history.isTeamMode
import app.match.MatchActionLambda
import app.match.PlayedMatchCardContent
import app.ui.home.buttonColor
import com.selvovex.cmffclub.data.models.Matches

/** The finished matches, each as its info card (PlayedMatchCardContent variant 0); a tap opens its result (MatchActionLambda kind 2). */
class HistoryListContent(
    @Suppress("unused") private val kind: Int,
    private val history: ArrayList<*>,
    private val onOpen: Function1<*, *>,
) : (LazyListScope) -> Unit {
    /**
     * Items are keyed by match id, so ids must be unique within history, since duplicate keys make
     * the lazy list throw. Every element must also be a Matches for the cast.
     */
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        scope.items(history as List<Matches>, key = { it.id }) { match ->
            val teamMode = isTeamMode(match.gameType)
            // remember keyed on the match and teamMode keeps the same card content across
            // recompositions and rebuilds it only when one of them changes.
            val info = remember(match, teamMode) { PlayedMatchCardContent(mutableStateOf<Any?>(match), teamMode) }
            Card(
                modifier = Modifier.fillMaxWidth().clickable(onClick = { MatchActionLambda(onOpen, match, 2).invoke() }),
                colors = CardDefaults.cardColors(containerColor = buttonColor, contentColor = Color.White),
            ) { info(this, currentComposer, 0) }
        }
    }
}
