package notice

import androidx.compose.runtime.Composer
import app.ui.helpers.ShowInfoDialog
import w0.invokeComposable

object NoticeHelpers {
    fun show(title: String, description: String, composer: Composer, changed: Int) =
        composer.invokeComposable { ShowInfoDialog(title, description) }
}
