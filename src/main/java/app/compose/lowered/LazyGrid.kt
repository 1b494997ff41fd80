// Delegations that let the lowered code call foundation's lazy grid with an explicit composer.
package app.compose.lowered

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lowered.invokeComposable

object LazyGrid {
    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
     * flingBehavior, userScrollEnabled, content); R8 dropped reverseLayout but kept its default bit 16.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun LazyVerticalGrid(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        // A set bit in defaults picks the library default over the passed value. For example,
        // defaults = 2 or 32 gives Modifier and Arrangement.Top and keeps the passed horizontal
        // arrangement. A null modifier with bit 2 clear still falls back to Modifier. A null
        // arrangement with bit 32 or 64 clear throws NullPointerException at the !!. content
        // receives the grid's scope as its only argument, and its result is dropped.
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns = columns,
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            verticalArrangement = if (defaults and 32 != 0) Arrangement.Top else verticalArrangement!!,
            horizontalArrangement = if (defaults and 64 != 0) Arrangement.Start else horizontalArrangement!!,
            userScrollEnabled = if (defaults and 256 != 0) true else userScrollEnabled,
        ) { content(this) }
    }
}
