/*
 * Builds the navigation graph. Each type-safe destination is registered with a content lambda that
 * forwards to NavRouteContent with a fixed branch index, while MatchDetails and
 * MyMatchesDestination are drawn directly here. Those two screens share one NavigationHandler for
 * onward navigation and a back lambda that pops the back stack. The kind field is stored but never
 * read.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.core.MatchRoomScreen
import app.history.MyMatchesScreen
import app.match.ActionDispatchLambda

/**
 * The NavHost's graph: each destination draws its branch of [NavRouteContent]; the match details
 * and My Matches, which it has no branch for, are drawn here.
 */
class CallbackLambda(
    private val navController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    /**
     * Each registration gets its own NavRouteContent, so a destination's branch index is fixed
     * when the graph is built; for example, WalletDestination always draws branch 4.
     */
    private fun route(index: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
        val content = NavRouteContent(navController, index)
        // The AnimatedContentScope receiver and the back stack entry are passed on, with changed
        // bits 0.
        return { entry -> content(this, entry, currentComposer, 0) }
    }

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<LoginDestination>(content = route(10))
        builder.composable<SignupDestination>(content = route(12))
        builder.composable<MainDestination>(content = route(3))
        builder.composable<SelectModeDestination>(content = route(8))
        builder.composable<MatchesScreen>(content = route(11))
        builder.composable<DailyMatches>(content = route(13))
        builder.composable<HistoryDetails>(content = route(6))
        builder.composable<WalletDestination>(content = route(4))
        builder.composable<TransactionHistoryDestination>(content = route(9))
        builder.composable<ReferDestination>(content = route(0))
        builder.composable<MyProfileDestination>(content = route(1))
        builder.composable<AddMoneyDestination>(content = route(5))
        builder.composable<PaymentDestination>(content = route(2))
        builder.composable<ContactMeDestination>(content = route(7))
        // The Boolean from popBackStack is dropped, so back fits the Unit-returning callbacks of
        // both screens below.
        val back = { navController.popBackStack(); Unit }
        val navigate = NavigationHandler(navController, 6)
        // The matchId is decoded from the entry's route with toRoute. Each add-money click builds
        // a fresh ActionDispatchLambda of kind 1 around the shared handler and invokes it.
        builder.composable<MatchDetails> { entry ->
            MatchRoomScreen(entry.toRoute<MatchDetails>().matchId, onBack = back, onAddMoney = { ActionDispatchLambda(navigate, 1)() })
        }
        builder.composable<MyMatchesDestination> { MyMatchesScreen(back, navigate) }
    }
}
