// Delegations that let the lowered code reach navigation-compose: NavHost with an explicit composer, and the save and restore halves of the NavControllerSaver that rememberNavController keeps private.
package app.compose.lowered

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.compose.lowered.invokeComposable

/** NavHost(navController, startDestination, builder); the lowered call passes null for every other parameter. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NavHost(
    navController: NavHostController,
    startDestination: Any,
    modifier: Any?,
    contentAlignment: Any?,
    route: Any?,
    typeMap: Any?,
    enterTransition: Any?,
    exitTransition: Any?,
    sizeTransform: Any?,
    builder: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = composer.invokeComposable {
    androidx.navigation.compose.NavHost(navController, startDestination, builder = builder as NavGraphBuilder.() -> Unit)
}

/** NavControllerSaver's save half: the controller's saveState(). */
object SaveNavController : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, controller: NavHostController): Bundle? = controller.saveState()
}

/** NavControllerSaver's restore half: a new controller (see CreateNavController) given the saved state. */
class RestoreNavController(private val context: Context, @Suppress("unused") private val kind: Int) : (Bundle) -> NavHostController {
    override fun invoke(state: Bundle): NavHostController = CreateNavController(context, 2)().apply { restoreState(state) }
}
