package screens

import app.ui.home.surfaceColor
import app.ui.home.tabIndicatorColor

/** The My Matches tab row's container and content colours, packed as the lowered TabRow call takes them. */
object TabSingletons {
    @JvmField val primary: Long = surfaceColor.value.toLong()
    @JvmField val secondary: Long = tabIndicatorColor.value.toLong()
}
