// Binding: the shrunk build's jd.a0_2 names for navigation-compose's NavHost and painterResource.
package jd

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import w0.invokeComposable

object a0_2 {
    /** NavHost(navController, startDestination, builder); the shrunk call passes null for every other parameter. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun j(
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
        NavHost(navController, startDestination, builder = builder as NavGraphBuilder.() -> Unit)
    }

    @JvmStatic
    fun W(id: Int, composer: Composer, changed: Int): Painter = composer.invokeComposable { painterResource(id) }

    /** The setter that a `by mutableStateOf` delegate compiles to. */
    @JvmStatic
    fun o(state: androidx.compose.runtime.MutableState<Any?>, value: Any?) {
        state.value = value
    }
}
