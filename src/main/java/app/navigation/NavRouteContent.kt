package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.compose.AppUiHelpers
import insets.WindowInsetsHelper
import app.util2.AppUtils
import w0.*

/**
 * Draws one navigation destination, chosen by routeIndex, which is fixed when the instance is
 * built. Indices 0 to 12 each have their own branch. Every other value, 13 included, falls through
 * to the DailyMatches branch.
 */
class NavRouteContent(
    @JvmField val navigator: androidx.navigation.NavHostController,
    @JvmField val routeIndex: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, w0.n_2, Int, Unit> {

    // Each destination remembers its navigation callbacks keyed on the navigator
    // before drawing its screen.
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: w0.n_2,
        changed: Int
    ) {
        // Each branch builds the callbacks its screen needs, then calls that screen exactly once.
        // Only the routes with arguments (6, 11 and the last branch) read anything from
        // backStackEntry.
        when (routeIndex) {
            0 -> {
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                // A new callback is built only when composer.i(navigator) returns true or H()
                // returns the w0.k_2.a object itself. Otherwise the object from H() is reused, so
                // the screen keeps receiving the same instance across calls.
                if (invalidAction || cachedAction === w0.k_2.a) {
                    // The number passed here selects a NavigationAction variant and is not a route
                    // index. Route 0 uses variant 1, and most routes are shifted the same way, but
                    // not all of them.
                    cachedAction = NavigationAction(navigator, 1)
                    composer.d0(cachedAction)
                }
                // This is an unchecked-style cast. If H() returns something that isn't a
                // Function0, this line throws ClassCastException instead of passing a wrong
                // callback on.
                val action = cachedAction as Function0<*>
                composer.p(false)
                ComposeHelpers.SplashScreen(action, composer, 0)
            }

            1 -> {
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === w0.k_2.a) {
                    cachedAction = NavigationAction(navigator, 2)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                UtilComposeHelpers.HistoryScreen(action, null, composer, 0)
            }

            2 -> {
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === w0.k_2.a) {
                    cachedAction = NavigationAction(navigator, 3)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                AppUtils.showWithdrawScreen(action as () -> Unit, null, composer, 0)
            }

            3 -> {
                composer.S(5004770)
                val invalidHandler = composer.i(navigator)
                var cachedHandler = composer.H()
                if (invalidHandler || cachedHandler === w0.k_2.a) {
                    cachedHandler = NavigationHandler(navigator, 1)
                    composer.d0(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.p(false)
                MainNavigationScreen(handler, composer, 0)
            }

            4 -> {
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                // w0.k_2.a is read once and compared against in both blocks, so both checks test
                // identity against the same object.
                val empty = w0.k_2.a
                if (invalidAction || cachedAction === empty) {
                    cachedAction = NavigationAction(navigator, 4)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                // The action block always runs before the handler block in this branch. Each cast
                // assumes the value from H() matches the type its own block stores, so swapping
                // the two blocks risks a ClassCastException.
                composer.S(5004770)
                val invalidHandler = composer.i(navigator)
                var cachedHandler = composer.H()
                if (invalidHandler || cachedHandler === empty) {
                    cachedHandler = NavigationHandler(navigator, 3)
                    composer.d0(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.p(false)
                AppUiHelpers.WalletScreen(action, null, handler, composer, 0)
            }

            5 -> {
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === w0.k_2.a) {
                    cachedAction = NavigationAction(navigator, 5)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                SelectBlock.RecentWinnersScreen(action, composer, 0)
            }

            6 -> {
                // matchId is decoded from the back stack entry on every call and is not part of
                // the reuse check. The cached action therefore never captures a particular
                // matchId.
                val matchId = backStackEntry.toRoute<HistoryDetails>().matchId
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === w0.k_2.a) {
                    cachedAction = NavigationAction(navigator, 6)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                CoreScreens.HistoryDetailsScreen(matchId, null, action, composer, 0)
            }

            7 -> {
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === w0.k_2.a) {
                    cachedAction = NavigationAction(navigator, 7)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                DeveloperContactSection(action, composer, 0)
            }

            8 -> {
                composer.S(5004770)
                val invalidHandler = composer.i(navigator)
                var cachedHandler = composer.H()
                val empty = w0.k_2.a
                if (invalidHandler || cachedHandler === empty) {
                    cachedHandler = NavigationHandler(navigator, 4)
                    composer.d0(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.p(false)
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === empty) {
                    cachedAction = NavigationAction(navigator, 8)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                GameModesScreen(handler, action, composer, 0)
            }

            9 -> {
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === w0.k_2.a) {
                    cachedAction = NavigationAction(navigator, 9)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                WindowInsetsHelper.WalletHistoryScreen(action, null, null, composer, 0)
            }

            10 -> {
                composer.S(5004770)
                val invalidHandler = composer.i(navigator)
                var cachedHandler = composer.H()
                if (invalidHandler || cachedHandler === w0.k_2.a) {
                    cachedHandler = NavigationHandler(navigator, 2)
                    composer.d0(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.p(false)
                NavigationPanel(handler, composer, 0)
            }

            11 -> {
                // gameType goes straight to the screen. Neither cached callback depends on it, so
                // changing gameType alone never rebuilds them.
                val gameType = backStackEntry.toRoute<MatchesScreen>().gameType
                composer.S(5004770)
                val invalidHandler = composer.i(navigator)
                var cachedHandler = composer.H()
                val empty = w0.k_2.a
                if (invalidHandler || cachedHandler === empty) {
                    // Handler variants are numbered separately from action variants. This route
                    // pairs handler 6 with action 11.
                    cachedHandler = NavigationHandler(navigator, 6)
                    composer.d0(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.p(false)
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === empty) {
                    cachedAction = NavigationAction(navigator, 11)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                MatchListScreen(gameType, handler, action, composer, 0)
            }

            12 -> {
                composer.S(5004770)
                val invalidHandler = composer.i(navigator)
                var cachedHandler = composer.H()
                val empty = w0.k_2.a
                if (invalidHandler || cachedHandler === empty) {
                    cachedHandler = NavigationHandler(navigator, 5)
                    composer.d0(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.p(false)
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === empty) {
                    // Variant numbers don't follow routeIndex here: route 12 pairs handler 5 with
                    // action 10, while route 11 takes action 11.
                    cachedAction = NavigationAction(navigator, 10)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                CoreScreens.OffersScreen(handler, action, composer, 0)
            }

            else -> {
                // Any routeIndex not matched above ends up here, and the entry is decoded as
                // DailyMatches. An index that belongs to another destination would decode the
                // wrong route type.
                val gameType = backStackEntry.toRoute<DailyMatches>().gameType
                composer.S(5004770)
                val invalidHandler = composer.i(navigator)
                var cachedHandler = composer.H()
                val empty = w0.k_2.a
                if (invalidHandler || cachedHandler === empty) {
                    cachedHandler = NavigationHandler(navigator, 7)
                    composer.d0(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.p(false)
                // This branch runs three blocks in a fixed order: handler 7, then action 12, then
                // action 13. That order has to stay the same on every call.
                composer.S(5004770)
                val invalidAction = composer.i(navigator)
                var cachedAction = composer.H()
                if (invalidAction || cachedAction === empty) {
                    cachedAction = NavigationAction(navigator, 12)
                    composer.d0(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.p(false)
                composer.S(5004770)
                val invalidSecondAction = composer.i(navigator)
                var cachedSecondAction = composer.H()
                if (invalidSecondAction || cachedSecondAction === empty) {
                    cachedSecondAction = NavigationAction(navigator, 13)
                    composer.d0(cachedSecondAction)
                }
                val secondAction = cachedSecondAction as Function0<*>
                composer.p(false)
                // The two Function0 callbacks go in as action then secondAction, which are
                // variants 12 and 13. Swapping them swaps their behaviour in the screen.
                DailyMatchesScreen(gameType, null, handler, action, secondAction, composer, 0)
            }
        }
    }
}
