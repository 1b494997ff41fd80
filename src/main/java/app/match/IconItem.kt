package app.match

/** A row of an icon drawable and its label. */
data class IconItem(val label: String, val iconRes: Int)
