package app.home.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object PrizeSheetSingletons {
    private val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close") }

    @JvmField
    val iconContent: ComposableLambda = composableLambdaInstance(-1402417372, false, closeIcon)
}
