package navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import w0.invokeComposable

/** Content lambda drawing one AnnotatedString ([kind] tells the shrunk build's merged uses apart). */
class TextBlockContent(val text: AnnotatedString, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.invokeComposable { Text(text) }
    }
}
