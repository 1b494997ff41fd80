/*
 * Copies a given string to the system clipboard as a plain-text clip and confirms the copy with a
 * toast.
 */
package app.ui.controls

import androidx.compose.ui.graphics.vector.ImageVector
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object MiscUtils {
    @JvmField
    var clipboardState: ImageVector? = null

    @JvmField
    var clipboardStyle: ImageVector? = null


    fun String.copyToClipboard(
        context: Context,
        text: String
    ) {
        // The clip replaces any current primary clip, and its content is the text parameter, not
        // the receiver string.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        messages.Toasts.show(
            context,
            "Copied to clipboard"
        )
    }

}
