/*
 * A restart callback that re-runs bottomBarScreen with its stored navigate function and changed
 * flags.
 */
package bottombar

import androidx.compose.runtime.Composer
import app.ui.util.bottomBarScreen

class BottomBarRestart(
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val navigate: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // or 1 sets the lowest bit before updateChangedFlags, so changed 6 becomes 7.
        bottomBarScreen(navigate, composer, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1))
    }
}
