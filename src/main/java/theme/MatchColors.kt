/*
 * Two top-level colour constants, FooterColor and ProgressColor.
 */
package theme

import androidx.compose.ui.graphics.Color

val FooterColor = Color(0xFF1C2438)
val ProgressColor = Color(0xFF43A047)
