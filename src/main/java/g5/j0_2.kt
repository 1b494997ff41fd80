// Binding: the shrunk build's name for NavHostController.
package g5

typealias j0_2 = androidx.navigation.NavHostController
