/*
 * Draws one navigation destination's screen inside a Compose navigation host, choosing the screen
 * by a fixed index and wiring it to callbacks bound to a shared NavHostController. Each call runs
 * one branch of a when on that index. A branch may first decode typed arguments from the
 * back-stack entry. Then, for each callback, it opens a replaceable group, reuses the remembered
 * NavigationAction (no argument) or NavigationHandler (one argument) unless the navigator instance
 * changed, and closes the group before calling the screen composable. Remembered values are
 * matched by position, so each branch must keep its group sequence identical across compositions.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.compose.AppUiHelpers
import app.wallet.TransactionHistoryRouteScreen
import app.util2.AppUtils

/**
 * Instances serve as the four-argument content function that Compose navigation invokes with the
 * animation scope, the current back-stack entry, the composer and a change mask. navigator is the
 * controller captured by every callback built here. routeIndex fixes which destination this
 * instance draws: values 0 through 12 have their own branches, and every other value, negative
 * ones included, reaches the else branch.
 */
class NavRouteContent(
    @JvmField val navigator: androidx.navigation.NavHostController,
    @JvmField val routeIndex: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit> {

    // Each destination remembers its navigation callbacks keyed on the navigator
    // before drawing its screen.
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // routeIndex is a val set at construction, so a given instance always takes the same
        // branch and its remembered slots keep the same layout from one call to the next.
        when (routeIndex) {
            0 -> {
                // Every group in this class uses the same key, so groups opened one after another
                // inside a branch are told apart by their position rather than by the key.
                composer.startReplaceGroup(5004770)
                // changedInstance compares the navigator with the one recorded at this slot on the
                // previous composition and records the current one. It is therefore true on the
                // first composition and whenever a different controller object is passed in.
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                // A new callback is built only when composer.changedInstance(navigator) returns true or rememberedValue()
                // returns the androidx.compose.runtime.Composer.Empty object itself. Otherwise the object from rememberedValue() is reused, so
                // the screen keeps receiving the same instance across calls.
                if (invalidAction || cachedAction === androidx.compose.runtime.Composer.Empty) {
                    // The number given with the navigator is what separates this callback from
                    // those built in other branches. Action numbers are not derived from
                    // routeIndex: route 4 uses action 4, route 12 uses action 10, and the else
                    // branch uses 12 and 13.
                    cachedAction = NavigationAction(navigator, 1)
                    composer.updateRememberedValue(cachedAction)
                }
                // This is an unchecked-style cast. If rememberedValue() returns something that isn't a
                // Function0, this line throws ClassCastException instead of passing a wrong
                // callback on.
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                // A changed mask of 0 supplies no stability information, so the screen itself
                // checks whether its arguments differ from the previous call.
                ReferRouteScreen(action, composer, 0)
            }

            1 -> {
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === androidx.compose.runtime.Composer.Empty) {
                    cachedAction = NavigationAction(navigator, 2)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                MyProfileRouteScreen(action, null, composer, 0)
            }

            2 -> {
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === androidx.compose.runtime.Composer.Empty) {
                    cachedAction = NavigationAction(navigator, 3)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                // showWithdrawScreen takes a () -> Unit, so the Function0<*> is cast again.
                // Because of type erasure, this cast checks only that the object is a Function0,
                // never what it returns.
                AppUtils.showWithdrawScreen(action as () -> Unit, null, composer, 0)
            }

            3 -> {
                composer.startReplaceGroup(5004770)
                val invalidHandler = composer.changedInstance(navigator)
                var cachedHandler = composer.rememberedValue()
                if (invalidHandler || cachedHandler === androidx.compose.runtime.Composer.Empty) {
                    // Branch 3 builds only a one-argument handler, number 1, and creates no
                    // no-argument action for its screen.
                    cachedHandler = NavigationHandler(navigator, 1)
                    composer.updateRememberedValue(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.endReplaceGroup()
                MainNavigationScreen(handler, composer, 0)
            }

            4 -> {
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                // androidx.compose.runtime.Composer.Empty is read once and compared against in both blocks, so both checks test
                // identity against the same object.
                val empty = androidx.compose.runtime.Composer.Empty
                if (invalidAction || cachedAction === empty) {
                    cachedAction = NavigationAction(navigator, 4)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                // The action block always runs before the handler block in this branch. Each cast
                // assumes the value from rememberedValue() matches the type its own block stores, so swapping
                // the two blocks risks a ClassCastException.
                composer.startReplaceGroup(5004770)
                val invalidHandler = composer.changedInstance(navigator)
                var cachedHandler = composer.rememberedValue()
                // This check reuses the local empty read above. The handler built here is number 3
                // while the action above is number 4, so this destination gets two callbacks that
                // differ in both type and number.
                if (invalidHandler || cachedHandler === empty) {
                    cachedHandler = NavigationHandler(navigator, 3)
                    composer.updateRememberedValue(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.endReplaceGroup()
                // WalletScreen receives the action, a null and then the handler, in that
                // positional order.
                AppUiHelpers.WalletScreen(action, null, handler, composer, 0)
            }

            5 -> {
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === androidx.compose.runtime.Composer.Empty) {
                    cachedAction = NavigationAction(navigator, 5)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                AddMoneyRouteScreen(action, composer, 0)
            }

            6 -> {
                // The typed route is decoded from the back-stack entry before any group opens, so
                // matchId is read fresh on every call and is never remembered. Whatever matchId
                // the entry's HistoryDetails route carries goes straight to the screen, while the
                // callback stays cached regardless of that value.
                val matchId = backStackEntry.toRoute<HistoryDetails>().matchId
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === androidx.compose.runtime.Composer.Empty) {
                    cachedAction = NavigationAction(navigator, 6)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                HistoryDetailsRouteScreen(matchId, null, action, composer, 0)
            }

            7 -> {
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === androidx.compose.runtime.Composer.Empty) {
                    cachedAction = NavigationAction(navigator, 7)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                DeveloperContactSection(action, composer, 0)
            }

            8 -> {
                composer.startReplaceGroup(5004770)
                // Unlike branch 4, this branch opens the handler group before the action group, so
                // on recomposition the first slot holds the handler and the second holds the
                // action.
                val invalidHandler = composer.changedInstance(navigator)
                var cachedHandler = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (invalidHandler || cachedHandler === empty) {
                    cachedHandler = NavigationHandler(navigator, 4)
                    composer.updateRememberedValue(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === empty) {
                    cachedAction = NavigationAction(navigator, 8)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                // GameModesScreen takes the handler first and the action second, the same order in
                // which their groups ran.
                GameModesScreen(handler, action, composer, 0)
            }

            9 -> {
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === androidx.compose.runtime.Composer.Empty) {
                    cachedAction = NavigationAction(navigator, 9)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                // Two nulls follow the action. The action is the only value this branch remembers.
                TransactionHistoryRouteScreen(action, null, null, composer, 0)
            }

            10 -> {
                composer.startReplaceGroup(5004770)
                val invalidHandler = composer.changedInstance(navigator)
                var cachedHandler = composer.rememberedValue()
                if (invalidHandler || cachedHandler === androidx.compose.runtime.Composer.Empty) {
                    // Handler numbers are assigned per destination, like action numbers, and are
                    // not derived from routeIndex: route 3 uses 1, route 10 uses 2, route 4 uses 3
                    // and route 8 uses 4.
                    cachedHandler = NavigationHandler(navigator, 2)
                    composer.updateRememberedValue(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.endReplaceGroup()
                LoginRouteScreen(handler, composer, 0)
            }

            11 -> {
                // gameType is decoded from the entry's MatchesScreen route and is not part of any
                // remembered group. The handler and action are reused whatever gameType the entry
                // carries, and are rebuilt only when the navigator changes.
                val gameType = backStackEntry.toRoute<MatchesScreen>().gameType
                composer.startReplaceGroup(5004770)
                val invalidHandler = composer.changedInstance(navigator)
                var cachedHandler = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (invalidHandler || cachedHandler === empty) {
                    cachedHandler = NavigationHandler(navigator, 6)
                    composer.updateRememberedValue(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === empty) {
                    cachedAction = NavigationAction(navigator, 11)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                MatchListScreen(gameType, handler, action, composer, 0)
            }

            12 -> {
                composer.startReplaceGroup(5004770)
                val invalidHandler = composer.changedInstance(navigator)
                var cachedHandler = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (invalidHandler || cachedHandler === empty) {
                    // Handler 5 and action 10 are built in that order and passed to
                    // SignupRouteScreen in the same order.
                    cachedHandler = NavigationHandler(navigator, 5)
                    composer.updateRememberedValue(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === empty) {
                    cachedAction = NavigationAction(navigator, 10)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                SignupRouteScreen(handler, action, composer, 0)
            }

            else -> {
                // Any routeIndex not matched above lands here, and this branch always decodes the
                // entry's route as DailyMatches to get gameType.
                val gameType = backStackEntry.toRoute<DailyMatches>().gameType
                composer.startReplaceGroup(5004770)
                val invalidHandler = composer.changedInstance(navigator)
                var cachedHandler = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (invalidHandler || cachedHandler === empty) {
                    cachedHandler = NavigationHandler(navigator, 7)
                    composer.updateRememberedValue(cachedHandler)
                }
                val handler = cachedHandler as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val invalidAction = composer.changedInstance(navigator)
                var cachedAction = composer.rememberedValue()
                if (invalidAction || cachedAction === empty) {
                    cachedAction = NavigationAction(navigator, 12)
                    composer.updateRememberedValue(cachedAction)
                }
                val action = cachedAction as Function0<*>
                composer.endReplaceGroup()
                // This is the third group in the branch, after handler 7 and action 12. The two
                // actions share a type, so only the order of their groups keeps action 13's slot
                // separate from action 12's.
                composer.startReplaceGroup(5004770)
                val invalidSecondAction = composer.changedInstance(navigator)
                var cachedSecondAction = composer.rememberedValue()
                if (invalidSecondAction || cachedSecondAction === empty) {
                    cachedSecondAction = NavigationAction(navigator, 13)
                    composer.updateRememberedValue(cachedSecondAction)
                }
                val secondAction = cachedSecondAction as Function0<*>
                composer.endReplaceGroup()
                // DailyMatchesScreen receives gameType, a null, the handler and both actions, in
                // the order their groups ran.
                DailyMatchesScreen(gameType, null, handler, action, secondAction, composer, 0)
            }
        }
    }
}
