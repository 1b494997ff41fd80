/*
 * Shows the screen of the selected tab in a full-size box inset by the Scaffold's padding. The
 * selected index is read inside composition, so changing the tab recomposes this content.
 */
package home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import app.match.NavItem
import app.navigation.NavigationAction
import app.navigation.NavigationHandler
import app.ui.home.showProfileEntry
import app.ui.home.ProfileTab
import screens.Screen
import app.compose.lowered.invokeComposable

/** The main screen's Scaffold content: the screen of the selected tab. */
class BottomBarContent(
    private val selected: MutableIntState,
    private val items: List<*>,
    private val navigate: (Any?) -> Unit,
    @Suppress("unused") private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.invokeComposable {
        // selected must stay within items, and each element must be a NavItem, or the lookup or
        // the cast throws.
        val item = items[selected.intValue] as NavItem
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (item.screen) {
                Screen.Home -> showProfileEntry(onClick = navigate)
                // The Profile tab's second action casts navigate to NavigationHandler to reach its
                // navController, so navigate must be one whenever this tab shows.
                Screen.Profile -> ProfileTab(navigate, { NavigationAction((navigate as NavigationHandler).navController, 0).invoke() })
            }
        }
    }
}
