package app.home.ui

import androidx.compose.runtime.internal.composableLambdaInstance

object SuspensionContents {
    /** The suspended screen's contact card: the developer's contact line. */
    @JvmField
    val CONTACT_BUTTON = composableLambdaInstance(-1, false) { _: Any?, composer: Any?, changed: Any? ->
        SuspensionScreens(0)(composer, changed)
    }
}
