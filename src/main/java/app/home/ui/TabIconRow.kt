/*
 * Lays out two tab icons spaced evenly across a full-size row. It marks the one whose position
 * equals selectedIndex as selected and reports taps as index 0 or 1 through onTabSelected. The
 * first icon is a house vector drawn here from two stroked paths and stored in a shared top-level
 * cache, so later compositions reuse it; the second comes from profileTabIcon.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.components.TabIcon
import app.ui.controls.cachedIcon as houseIconCache
import app.ui.controls.profileTabIcon

/**
 * Row of two tab icons; the tab at [selectedIndex] is shown as selected.
 */
class TabIconRow(
    private val selectedIndex: Int,
    private val onTabSelected: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The house icon is built once and cached
            var houseIcon = houseIconCache
            // Only a composition that finds the cache empty builds the vector; after that, the
            // cached one is used.
            if (houseIcon == null) {
                val builder = ImageVector.Builder(
                    name = "House",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                )
                // Door path on the 24 by 24 viewport: from (15,21) up to (15,13), a 1-unit rounded
                // corner to (14,12), left to (10,12), a corner to (9,13), then down to (9,21),
                // left open at the bottom.
                builder.path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                ) {
                    moveTo(15f, 21f)
                    verticalLineToRelative(-8f)
                    arcToRelative(1f, 1f, 0f, false, false, -1f, -1f)
                    horizontalLineToRelative(-4f)
                    arcToRelative(1f, 1f, 0f, false, false, -1f, 1f)
                    verticalLineToRelative(8f)
                }
                builder.path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                ) {
                    // Outline path: from (3,10) a rounded eave to about (3.709,8.472), a roof
                    // slope to (10.709,2.473), a peak arc to (13.291,2.473), the other slope, a
                    // corner to (21,10), down to (21,19), a corner to (19,21), along the floor to
                    // x 5, a corner to (3,19), then close back to (3,10).
                    moveTo(3f, 10f)
                    arcToRelative(2f, 2f, 0f, false, true, 0.709f, -1.528f)
                    lineToRelative(7f, -5.999f)
                    arcToRelative(2f, 2f, 0f, false, true, 2.582f, 0f)
                    lineToRelative(7f, 5.999f)
                    arcTo(2f, 2f, 0f, false, true, 21f, 10f)
                    verticalLineToRelative(9f)
                    arcToRelative(2f, 2f, 0f, false, true, -2f, 2f)
                    horizontalLineTo(5f)
                    arcToRelative(2f, 2f, 0f, false, true, -2f, -2f)
                    close()
                }
                houseIcon = builder.build()
                houseIconCache = houseIcon
            }
            // A selectedIndex other than 0 or 1 leaves both icons unselected.
            TabIcon(houseIcon, selectedIndex == 0, { onTabSelected(0) })
            TabIcon(profileTabIcon(), selectedIndex == 1, { onTabSelected(1) })
        }
    }
}
