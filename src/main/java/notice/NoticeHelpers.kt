/*
 * Composer-taking entry point that shows an info dialog with the given title and description
 * through invokeComposable.
 */
package notice

import androidx.compose.runtime.Composer
import app.ui.helpers.ShowInfoDialog
import app.compose.lowered.invokeComposable

object NoticeHelpers {
    fun show(title: String, description: String, composer: Composer, changed: Int) =
        composer.invokeComposable { ShowInfoDialog(title, description) }
}
