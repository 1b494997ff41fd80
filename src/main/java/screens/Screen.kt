/*
 * The two bottom-bar destinations that BottomBarContent switches on.
 */
package screens

sealed interface Screen {
    data object Home : Screen
    data object Profile : Screen
}
