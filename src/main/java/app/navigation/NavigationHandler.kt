package app.navigation

import androidx.navigation.NavHostController

/** Navigates to the route a screen hands over. */
class NavigationHandler(
    val navController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        if (route != null) navController.navigate(route)
    }
}
