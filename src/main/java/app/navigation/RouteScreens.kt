// Binding: the screens NavRouteContent draws, in the lowered form (an explicit composer) it calls
// them in, delegating to the screens written as ordinary composables.
package app.navigation

import androidx.compose.runtime.Composer
import app.firebase.MatchViewModel
import app.match.StateUpdateLambda
import app.ui.util.bottomBarScreen
import functions.ValueCallback
import org.koin.androidx.compose.koinViewModel
import w0.invokeComposable

fun MainNavigationScreen(handler: Function1<*, *>, composer: Composer, changed: Int) =
    bottomBarScreen(handler as ValueCallback, composer, changed)

fun GameModesScreen(handler: Function1<*, *>, back: Function0<*>, composer: Composer, changed: Int) =
    composer.invokeComposable { app.ui.home.GameModesScreen({ StateUpdateLambda(1, handler, it).invoke() }, { back() }) }

fun MatchListScreen(gameType: String, handler: Function1<*, *>, back: Function0<*>, composer: Composer, changed: Int) =
    composer.invokeComposable {
        app.ui.home.MatchListScreen(gameType, handler as ValueCallback, { back() })
    }

fun DailyMatchesScreen(
    gameType: String,
    viewModel: MatchViewModel?,
    handler: Function1<*, *>,
    addMoney: Function0<*>,
    back: Function0<*>,
    composer: Composer,
    changed: Int,
) = composer.invokeComposable {
    app.ui.home.DailyMatchesScreen(gameType, viewModel, handler as ValueCallback, { addMoney() }, { back() })
}

fun DeveloperContactSection(back: Function0<*>, composer: Composer, changed: Int) =
    composer.invokeComposable { app.ui.helpers.DeveloperContactSection { back() } }

object CoreScreens {
    fun HistoryDetailsScreen(matchId: String, viewModel: MatchViewModel?, back: Function0<*>, composer: Composer, changed: Int) =
        composer.invokeComposable { app.history.HistoryDetailsScreen(matchId, { back() }, viewModel ?: koinViewModel()) }
}
