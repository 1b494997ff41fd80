/*
 * Re-types two AuthTextButtonContent values as composable RowScope content through unchecked
 * casts, so button slots can take them directly.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
object LoginButtonContents {
    val dialogButton = AuthTextButtonContent.forgotPasswordText as @Composable RowScope.() -> Unit
    val navigationButton = AuthTextButtonContent.signupText as @Composable RowScope.() -> Unit
}
