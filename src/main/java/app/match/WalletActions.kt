/*
 * Maps wallet card row kinds to navigation routes and holds the composable pieces those rows draw.
 * BalanceActionContent draws an icon button whose content is the shared arrow lambda and whose
 * click is a TaggedAction. TaggedAction turns its kind into a route through walletRoute and hands
 * that route to the navigate callback. ComposableParts and UiSingletons hold lambdas built once as
 * static fields, so every caller reuses the same instances.
 */
package app.match

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.navigation.AddMoneyDestination
import app.navigation.PaymentDestination
import app.navigation.ReferDestination
import app.navigation.TransactionHistoryDestination
import app.compose.lowered.invokeComposable
import app.compose.lowered.Material3

/** Where the wallet card's rows lead: 0 withdraw, 1 add money, 2 refer; 5 (the icon by the total) the history. */
private fun walletRoute(kind: Int): Any = when (kind) {
    0 -> PaymentDestination.INSTANCE
    1 -> AddMoneyDestination.INSTANCE
    2 -> ReferDestination.INSTANCE
    else -> TransactionHistoryDestination.INSTANCE
}

/**
 * The route is looked up on each click, not at construction. Any kind other than 0, 1 or 2 leads
 * to the history; for example, kind 5 gives TransactionHistoryDestination.
 */
class TaggedAction(private val kind: Int, private val navigate: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = navigate(walletRoute(kind))
}

/** The trailing arrow of a wallet card row. */
class BalanceActionContent(private val kind: Int, private val navigate: (Any?) -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable {
        // A new TaggedAction is built on each recomposition, capturing this row's kind and
        // navigate callback.
        Material3.IconButton(TaggedAction(kind, navigate), null, false, null, ComposableParts.arrowContent, androidx.compose.runtime.currentComposer, 0, 14)
    }
}

object ComposableParts {
    @JvmField
    val iconContent: (Composer, Int) -> Unit = { composer, _ ->
        composer.invokeComposable { Icon(Icons.Filled.History, contentDescription = "Transaction History") }
    }

    @JvmField
    val arrowContent: (Composer, Int) -> Unit = { composer, _ ->
        composer.invokeComposable { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
    }
}

/**
 * Draws the same History icon as ComposableParts.iconContent, but with no content description.
 */
object UiSingletons {
    @JvmField
    val iconButtonContent: (Composer, Int) -> Unit = { composer, _ ->
        composer.invokeComposable { Icon(Icons.Filled.History, contentDescription = null) }
    }
}
