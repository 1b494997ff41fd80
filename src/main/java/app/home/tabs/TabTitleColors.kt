package app.home.tabs

import androidx.compose.ui.graphics.Color
import app.ui.home.tabIndicatorColor
import matchlist.TextSecondary

/** The selected and unselected tab titles' colours (the first commit lost their values): the indicator's colour and the muted text colour. */
object TabTitleColors {
    val selectedColor: Color = tabIndicatorColor
    val unselectedColor: Color = TextSecondary
}
