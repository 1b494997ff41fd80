// Binding: the shrunk build's material.* names for Material 3 (Surface, Scaffold, the colour scheme local).
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import w0.invokeComposable
import w0.invokeContent

typealias ColorPalette = androidx.compose.material3.ColorScheme

object PaletteLocals {
    val local get() = s0.q0.a
}

@Suppress("UNCHECKED_CAST")
private fun Any.content(): (Composer, Int) -> Any? = this as (Composer, Int) -> Any?

object ScreenSurface {
    fun draw(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            shape = if (defaults and 2 != 0) RectangleShape else shape ?: RectangleShape,
            color = surfaceColor,
            contentColor = if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
            border = if (defaults and 64 != 0) null else border,
        ) { content.content()(currentComposer, 0) }
    }
}

object SurfaceKt {
    @Suppress("UNCHECKED_CAST")
    fun layout(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.invokeComposable {
        val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        Scaffold(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            topBar = { if (defaults and 2 == 0) topBar?.content()?.invoke(currentComposer, 0) },
            bottomBar = { if (defaults and 4 == 0) bottomBar?.content()?.invoke(currentComposer, 0) },
            snackbarHost = { if (defaults and 8 == 0) snackbarHost?.content()?.invoke(currentComposer, 0) },
            floatingActionButton = { if (defaults and 16 == 0) floatingActionButton?.content()?.invoke(currentComposer, 0) },
            floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else fabPosition(floatingActionButtonPosition),
            containerColor = container,
            contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = if (defaults and 256 != 0) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
        ) { padding -> content.invokeContent(padding, currentComposer) }
    }

    private fun fabPosition(value: Int): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}
