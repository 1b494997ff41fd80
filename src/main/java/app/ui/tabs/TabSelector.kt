package app.ui.tabs

import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.ui.TabIconRow
import app.compose.lowered.invokeComposable

/** The main screen's bottom bar: the Home and Profile tabs. */
@Composable
fun TabSelector(selectedIndex: Int, onTabSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    BottomAppBar(modifier) {
        TabIconRow(selectedIndex, onTabSelected)()
    }
}

/** [TabSelector] in the lowered call form that lowered callers use. */
@Suppress("UNCHECKED_CAST")
fun TabSelector(selectedIndex: Int, onTabSelected: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) =
    composer.invokeComposable { TabSelector(selectedIndex, onTabSelected as (Int) -> Unit, modifier ?: Modifier) }
