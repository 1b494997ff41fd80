package app.ui.style

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object UiHelpers {
    /** Opens [url] in the app that handles it; a missing link does nothing. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The home's balance button: the user's balance and winnings together (blank until they load). */
    @JvmStatic
    @Composable
    fun BalanceButton(total: Int?, onClick: () -> Unit) {
        Button(onClick = onClick) {
            Icon(Icons.Filled.AccountBalanceWallet, contentDescription = null)
            Text(if (total == null) "" else "\u09f3 $total")
        }
    }
}
