package lists

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import app.auth.EmailLookupCallback
import app.firebase.MatchViewModel
import app.match.MatchScreenLambdas

/** The match cards of a list (EmailLookupCallback kind 1), or "No Matches Found"; a card's Add Money runs [onAddMoney]. */
@Suppress("UNUSED_PARAMETER")
fun MatchListContent(
    items: ArrayList<*>,
    onClick: Function1<*, *>,
    onAddMoney: Function0<*>,
    viewModel: MatchViewModel,
    user: State<Any?>,
    kind: Int,
): (LazyListScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    val open = onClick as (Any?) -> Any?
    val cards = EmailLookupCallback(items, { match: Any? -> if (match == null) onAddMoney() else open(match) }, viewModel, user)
    return { scope -> if (items.isEmpty()) scope.item(content = MatchScreenLambdas.noMatchesItem) else cards(scope) }
}
