package app.ui.controls

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache slot of AuthScreenContent's Key icon (built on first use). */
object KeyIcon {
    @JvmField var cached: ImageVector? = null
}
