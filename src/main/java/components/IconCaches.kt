package components

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache slots of AuthScreenContent's Lock and Phone icons (built on first use). */
object LockIcon {
    @JvmField var cached: ImageVector? = null
}

object PhoneIcon {
    @JvmField var cached: ImageVector? = null
}
