// Binding: the shrunk build's name for kotlinx.coroutines' CoroutineScope.
package aj

typealias f0_2 = kotlinx.coroutines.CoroutineScope
