/*
 * Wraps two pieces of UI as plain function objects taking a Composer and a changed-flags Int, so
 * they can be passed where a lowered composable lambda is expected. Each invoke hands its Material
 * 3 body to invokeComposable on the given composer.
 */
package app.util2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.home.ui.ButtonContent
import app.match.AuthScreenContent
import app.compose.lowered.invokeComposable

/** A dialog button: a text button showing [label] that runs [onClick]. */
class TextButtonContent(private val onClick: () -> Unit, private val label: ButtonContent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable {
        // The label is cast to TextButton's RowScope content type, so the ButtonContent passed in
        // must be usable as that lambda.
        TextButton(onClick = onClick, content = label as @Composable RowScope.() -> Unit)
    }
}

/** The withdraw screen's top bar: "Withdraw Money" with a back arrow that runs [onBack]. */
class BackTopBarContent(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    /**
     * TopAppBar is marked experimental in Material 3, so calling it needs this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable {
        // The title and icon are drawn by calling AuthScreenContent members directly, with
        // currentComposer and 0 as their changed flags.
        TopAppBar(
            title = { AuthScreenContent.WITHDRAW_MONEY_TITLE(currentComposer, 0) },
            navigationIcon = { IconButton(onClick = onBack) { AuthScreenContent.GO_BACK_ICON(currentComposer, 0) } },
        )
    }
}
