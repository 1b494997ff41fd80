// Binding: the shrunk build's s0.i4_2 for Material 3's TabRow.
package s0

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import w0.invokeComposable
import w0.invokeContent

object i4_2 {
    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs); colours packed as Longs. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        selectedTabIndex: Int,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        indicator: Any,
        divider: Any?,
        tabs: Any,
        composer: Composer,
        changed: Int,
    ) = composer.invokeComposable {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier ?: Modifier,
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            indicator = { positions -> indicator.invokeContent(positions, currentComposer) },
            tabs = { (tabs as (Composer, Int) -> Any?)(currentComposer, 0) },
        )
    }
}

/** Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor); R8 dropped the default mask, so the false flag and the 0L colours are the defaulted parameters. */
object a4_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        selected: Boolean,
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        text: Any?,
        icon: Any?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        composer: Composer,
        changed: Int,
    ) = composer.invokeComposable {
        androidx.compose.material3.Tab(
            selected = selected,
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            text = text?.let { { (it as (Composer, Int) -> Any?)(currentComposer, 0) } },
            icon = icon?.let { { (it as (Composer, Int) -> Any?)(currentComposer, 0) } },
        )
    }
}

/** ButtonDefaults.IconSize and IconSpacing in dp. */
object u_2 {
    @JvmField val e: Float = androidx.compose.material3.ButtonDefaults.IconSize.value
    @JvmField val f: Float = androidx.compose.material3.ButtonDefaults.IconSpacing.value
}
