// Binding: the shrunk build's name for the tab indicator offset's composed factory (tabIndicatorOffset).
package b0

class b2_2(val tabPosition: androidx.compose.material3.TabPosition, val kind: Int)
