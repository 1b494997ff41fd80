/*
 * Provides a Material 3 button that draws an optional icon slot followed by a text label. It takes
 * elevation and corner size as plain integers, and a loading flag that feeds both the enabled
 * state and the label weight.
 */
package app.ui.controls

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@JvmField
var cachedIcon: ImageVector? = null

@JvmField
var cachedSecondaryIcon: ImageVector? = null

@Composable
fun IconButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: Int = 8,
    shapeSize: Int = 4,
    isLoading: Boolean = false,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    icon: @Composable () -> Unit = {},
    onClick: () -> Any?
) {
    // shapeSize goes to the Int overload of RoundedCornerShape, which reads it as a percentage of
    // the shorter side. So the default 4 rounds each corner by 4% of a wide button's height, and
    // the default elevation 8 becomes 8.dp.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(shapeSize),
        colors = colors,
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation.dp)
    ) {
        icon()
        // While isLoading is true the button is disabled but its label turns bold. Otherwise null
        // leaves the weight to the text style.
        Text(text = text, fontWeight = if (isLoading) FontWeight.Bold else null)
    }
}
