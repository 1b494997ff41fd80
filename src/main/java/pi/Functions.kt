// Binding: the shrunk build's names for Kotlin's function types.
package pi

typealias a_2<R> = () -> R
typealias c_2<P, R> = (P) -> R
typealias e_2<P1, P2, R> = (P1, P2) -> R
typealias f<P1, P2, P3, R> = (P1, P2, P3) -> R
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
typealias Lambda0 = () -> Any?
typealias Lambda1 = (Any?) -> Any?
typealias Lambda3 = (Any?, Any?, Any?) -> Any?
