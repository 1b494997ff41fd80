// Binding: the shrunk build's obfuscated foundation-layout modifier factories (size, padding).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun j(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

object a_2 {
    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun h(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
