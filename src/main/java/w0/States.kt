// Binding: the shrunk build's names for Compose's State and MutableState.
package w0

typealias u0_2 = androidx.compose.runtime.MutableState<Any?>
typealias h2_2 = androidx.compose.runtime.State<Any?>
