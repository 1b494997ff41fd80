/*
 * GiftIcon and HandCoinsIcon each hold one mutable ImageVector slot, null until assigned; the
 * withdraw and balance icons both return the filled wallet icon.
 */
package app.ui.controls

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.ui.graphics.vector.ImageVector

object GiftIcon {
    @JvmField var cached: ImageVector? = null
}

object HandCoinsIcon {
    @JvmField var cached: ImageVector? = null
}

object WithdrawIcon {
    fun get(): ImageVector = Icons.Filled.AccountBalanceWallet
}

fun balanceIcon(): ImageVector = Icons.Filled.AccountBalanceWallet
