// Binding: the shrunk build's names for Kotlin's function types.
package functions

typealias ActionCallback = () -> Unit
typealias ValueCallback = (Any?) -> Unit
typealias PairCallback = (Any?, Any?) -> Any?
