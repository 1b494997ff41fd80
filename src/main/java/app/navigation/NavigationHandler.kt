package app.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.functions.IndexedUnaryFunction

/** Navigates to the route a screen hands over, or to the one named by it; Main replaces Login and Sign-up. */
class NavigationHandler(
    val navController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    private val byName = listOf(
        WalletDestination.INSTANCE, SelectModeDestination.INSTANCE, MyProfileDestination.INSTANCE,
        MainDestination.INSTANCE, SignupDestination.INSTANCE,
    ).associateBy { it.toString() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(route: Any?) {
        val destination = byName[route] ?: route ?: return
        if (destination == MainDestination.INSTANCE) {
            navController.navigate(destination, IndexedUnaryFunction(23) as NavOptionsBuilder.() -> Unit)
        } else {
            navController.navigate(destination)
        }
    }
}
