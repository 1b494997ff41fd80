package app.util2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import w0.invokeComposable

/** A dialog button: a text button labelled [label] that runs [onClick]. */
class TextButtonContent(private val onClick: () -> Unit, private val label: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable {
        TextButton(onClick = onClick) { Text(label) }
    }
}

/** A screen's top bar: [title] with a back arrow that runs [onBack]. */
class BackTopBarContent(private val onBack: () -> Unit, private val title: String) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            },
        )
    }
}
