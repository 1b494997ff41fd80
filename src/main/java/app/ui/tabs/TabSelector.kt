package app.ui.tabs

import androidx.compose.foundation.layout.height
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.ui.TabIconRow
import w0.invokeComposable

/** The main screen's bottom bar: the Home and Profile tabs. */
@Composable
fun TabSelector(selectedIndex: Int, onTabSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    NavigationBar(modifier.height(80.dp)) {
        TabIconRow(selectedIndex, onTabSelected)()
    }
}

/** [TabSelector] in the lowered call form that lowered callers use. */
@Suppress("UNCHECKED_CAST")
fun TabSelector(selectedIndex: Int, onTabSelected: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) =
    composer.invokeComposable { TabSelector(selectedIndex, onTabSelected as (Int) -> Unit, modifier ?: Modifier) }
