package app.navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.util.bottomBarScreen

/** The NavHost's graph: the destinations whose screens are in the app. */
class CallbackLambda(
    private val navController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Login and Signup entries go here.
        builder.composable<LoginDestination> { }
        builder.composable<MainDestination> {
            val navigate = remember(navController) { NavigationHandler(navController, 1) }
            bottomBarScreen(navigate, currentComposer, 0)
        }
    }
}
