/*
 * Bundles a navigation entry's title, icon and target screen.
 */
package app.match

import androidx.compose.ui.graphics.vector.ImageVector
import screens.Screen

data class NavItem(val title: String, val icon: ImageVector, val screen: Screen)
