// Binding: the shrunk build's jd.a0_2.g for foundation's LazyColumn.
package jd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w0.invokeComposable

/** LazyColumn(modifier, contentPadding, verticalArrangement, content); default bits: 4 contentPadding, 16 verticalArrangement. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a0_2.g(
    changed: Int,
    defaults: Int,
    verticalArrangement: Arrangement.Vertical?,
    contentPadding: PaddingValues?,
    horizontalAlignment: Any?,
    flingBehavior: Any?,
    modifier: Modifier,
    content: Function1<*, *>,
    composer: Composer,
    state: Any?,
    reverseLayout: Boolean,
) = composer.invokeComposable {
    LazyColumn(
        modifier = modifier,
        contentPadding = if (defaults and 4 != 0) PaddingValues() else contentPadding!!,
        verticalArrangement = if (defaults and 16 != 0) Arrangement.Top else verticalArrangement!!,
    ) { (content as (LazyListScope) -> Any?)(this) }
}
