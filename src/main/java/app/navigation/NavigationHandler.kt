package app.navigation

import androidx.navigation.NavHostController

/** Navigates to the route a screen hands over, or to the one named by it. */
class NavigationHandler(
    val navController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    private val byName = listOf(WalletDestination.INSTANCE, SelectModeDestination.INSTANCE, MyProfileDestination.INSTANCE)
        .associateBy { it.toString() }

    override fun invoke(route: Any?) {
        if (route != null) navController.navigate(byName[route] ?: route)
    }
}
