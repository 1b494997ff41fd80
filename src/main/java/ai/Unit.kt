// Binding: the shrunk build's name for kotlin.Unit's instance.
package ai

object a0_2 {
    @JvmField
    val a: Unit = Unit
}

object UnitResult {
    @JvmField val INSTANCE: Unit = Unit
}
