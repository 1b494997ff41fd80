// Binding: the shrunk build's w0.* names for the Compose runtime's Composer and its members.
@file:OptIn(InternalComposeApi::class)

package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias n_2 = Composer
typealias z0_2 = androidx.compose.runtime.MutableIntState

fun n_2.S(key: Int) = startReplaceGroup(key)
fun n_2.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun n_2.H(): Any? = rememberedValue()
fun n_2.d0(value: Any?) = updateRememberedValue(value)
fun n_2.i(value: Any?): Boolean = changedInstance(value)
fun n_2.g(value: Any?): Boolean = changed(value)
fun n_2.e(value: Int): Boolean = changed(value)
fun n_2.f(value: Long): Boolean = changed(value)
fun n_2.h(value: Boolean): Boolean = changed(value)
fun n_2.x(): Boolean = skipping
fun n_2.N() = skipToGroupEnd()
fun n_2.W() = startReusableNode()
val n_2.O: Boolean get() = inserting
fun <T> n_2.l(factory: () -> T) = createNode(factory)
fun n_2.g0() = useNode()
val n_2.P: Int get() = compoundKeyHash
fun n_2.m(): CompositionLocalMap = currentCompositionLocalMap
fun <T> n_2.k(local: CompositionLocal<T>): T = consume(local)
fun n_2.U(key: Int): n_2 = startRestartGroup(key)
fun n_2.r(): ScopeUpdateScope? = endRestartGroup()
fun n_2.P() = startDefaults()
fun n_2.q() = endDefaults()
fun n_2.w(): Boolean = defaultsInvalid

@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: (n_2, Int) -> Any?
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value as (n_2, Int) -> Unit)

fun z0_2.h(): Int = intValue
fun z0_2.i(value: Int) { intValue = value }

object k_2 {
    @JvmField
    val a: Any = Composer.Empty
}

typealias f1_2 = CompositionLocalMap

typealias UiComposer = Composer

fun UiComposer.isSkipping(): Boolean = skipping
fun UiComposer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun UiComposer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

object NodeUpdates {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun update(value: Any?, block: Any, composer: Composer) = b_2.w(value, block as (Any?, Any?) -> Any?, composer)
}

object RememberSentinel {
    @JvmField val EMPTY: Any = Composer.Empty
}
