// Binding: the shrunk build's navigation.* names for navigation-compose.
package navigation

typealias NavigationController = androidx.navigation.NavHostController
typealias Navigator = androidx.navigation.Navigator<*>
