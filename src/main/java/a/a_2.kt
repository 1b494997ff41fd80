// Binding: the shrunk build's a.a_2.X, an Int's sp as TextUnit's packed Long (Sp type in the high word).
package a

import w0.invokeComposable

object a_2 {
    @JvmStatic fun X(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
     * flingBehavior, userScrollEnabled, content); R8 dropped reverseLayout but kept its default bit 16.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun j(
        columns: androidx.compose.foundation.lazy.grid.GridCells,
        modifier: androidx.compose.ui.Modifier?,
        state: androidx.compose.foundation.lazy.grid.LazyGridState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = run {
        composer.invokeComposable {
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                columns = columns,
                modifier = if (defaults and 2 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
                verticalArrangement = if (defaults and 32 != 0) androidx.compose.foundation.layout.Arrangement.Top else verticalArrangement!!,
                horizontalArrangement = if (defaults and 64 != 0) androidx.compose.foundation.layout.Arrangement.Start else horizontalArrangement!!,
                userScrollEnabled = if (defaults and 256 != 0) true else userScrollEnabled,
            ) { content(this) }
        }
    }
}
