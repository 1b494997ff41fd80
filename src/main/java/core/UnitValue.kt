// Binding: the shrunk build's core.UnitValue for kotlin.Unit's instance.
package core

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
