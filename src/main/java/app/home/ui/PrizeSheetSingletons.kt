/*
 * Holds one shared composable lambda for a sheet icon, built from SuspensionScreens.CLOSE_ICON.
 */
package app.home.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object PrizeSheetSingletons {
    @JvmField
    val iconContent: ComposableLambda = composableLambdaInstance(-1402417372, false, SuspensionScreens.CLOSE_ICON)
}
