/*
 * Shows an update prompt whenever the installed versionName differs from the advertised version.
 * The download button opens the URL with an ACTION_VIEW intent. A dismissed flag, saved across
 * configuration changes, hides the dialog once it is set, and a forced update offers no way to set
 * it. The UpdateDialog object is the Composer-taking entry point and uses a plain Modifier when
 * given null.
 */
package updates

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.home.ui.ButtonContent
import app.home.ui.UpdateInfo
import androidx.compose.foundation.layout.RowScope
import app.compose.lowered.invokeComposable

/** Offers the download link when the installed version differs from [UpdateInfo.version]; a forced update cannot be dismissed. */
@Suppress("UNCHECKED_CAST")
@Composable
fun UpdateDialog(info: UpdateInfo, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    var dismissed by rememberSaveable { mutableStateOf(false) }
    // A null installed versionName counts as different unless info.version is also null, so in
    // that case the dialog shows.
    if (dismissed || installedVersion(context) == info.version) return

    AlertDialog(
        onDismissRequest = { if (!info.forceUpdate) dismissed = true },
        modifier = modifier,
        title = { Text("Update available") },
        text = { Text("Version ${info.version} of the app is available. Please update to continue.") },
        confirmButton = {
            TextButton(onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl)))
            }, content = ButtonContent.downloadButton as @Composable RowScope.() -> Unit)
        },
        dismissButton = if (info.forceUpdate) null else {
            { TextButton(onClick = { dismissed = true }) { Text("Later") } }
        },
    )
}

/**
 * Looks up this package's own PackageInfo with no flags; its versionName may be null.
 */
private fun installedVersion(context: Context): String? =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName

object UpdateDialog {
    fun show(info: UpdateInfo, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.invokeComposable { UpdateDialog(info, modifier ?: Modifier) }
}
