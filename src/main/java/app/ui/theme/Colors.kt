package app.ui.theme

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font

object Colors {
    /** The font of the app's Bengali notices. Its resource went with R; the device's sans-serif stands in. */
    @JvmStatic
    fun textStyle(): Font = Font(DeviceFontFamilyName("sans-serif"))
}
