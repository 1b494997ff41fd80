/*
 * Declares an abstract host with two callbacks, one for a selected position and one for a
 * typeface, and keeps Compose helpers in its companion. ValueTextField renders a caller-controlled
 * outlined field whose masking, trailing icon and autocorrect follow the keyboard type.
 * gamepadIcon returns the vector cached in _gamepadIcon. Only while that field is null does it
 * call buildGamepadIcon, which draws a stroke-only controller outline and stores the result there.
 */
package app.ui.controls

import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

abstract class SliderHost {
    abstract fun onSelectionChanged(position: Int)

    abstract fun applyTypeface(typeface: Typeface)

    companion object {
        // Backing cache for gamepadIcon, null until the first read and then holding the built
        // vector. @JvmField makes it a mutable static field, so any code that assigns it changes
        // what later reads of gamepadIcon return.
        @JvmField
        var _gamepadIcon: ImageVector? = null

        @JvmField
        var _secondaryIcon: ImageVector? = null

        // The modifier default reads padding, which Kotlin evaluates first because it is declared
        // earlier. A caller-supplied modifier therefore drops the padding, the rounded clip and
        // the full width. The text is fully controlled: the field shows only the value passed in,
        // so edits appear only once the caller feeds them back.
        @Composable
        @JvmStatic
        fun ValueTextField(
            value: String,
            label: String?,
            @DrawableRes labelIconRes: Int?,
            padding: Dp = 4.dp,
            modifier: Modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10)).padding(padding),
            keyboardType: KeyboardType,
            imeAction: ImeAction = ImeAction.Next,
            keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
            colors: TextFieldColors,
            shape: Shape,
            maxLines: Int = 1,
            onValueChange: (String) -> Any?
        ) {
            var passwordVisible by remember { mutableStateOf<Boolean>(value = false) }
            // This is null rather than an empty lambda when no drawable is given, so the field
            // reserves no leading icon space.
            val leadingIcon: (@Composable () -> Unit)? = if (labelIconRes == null) null else {
                { Icon(painter = painterResource(id = labelIconRes), contentDescription = null) }
            }
            // Both password keyboard types get masking and the visibility toggle. Every other type
            // gets the clear button instead.
            val isPassword = listOf(KeyboardType.Password, KeyboardType.NumberPassword).contains(keyboardType)
            // Autocorrect is on only for KeyboardType.Text, so email, number and password input is
            // not corrected.
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier,
                label = { if (label != null) Text(label) },
                leadingIcon = leadingIcon,
                trailingIcon = {
                    if (isPassword) {
                        // passwordVisible only toggles password visibility. While it is true
                        // the text shows plainly and the icon offers to hide it.
                        Icon(
                            imageVector = if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null,
                            modifier = Modifier.clickable { passwordVisible = !passwordVisible }
                        )
                    } else if (value.isNotEmpty()) {
                        // Clear appears only for non-password fields that hold text. It reports an
                        // empty string through onValueChange, so the field empties only if the
                        // caller stores that value.
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = null,
                            modifier = Modifier.clickable { onValueChange("") }
                        )
                    }
                },
                visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
                keyboardOptions = KeyboardOptions(
                    autoCorrect = keyboardType == KeyboardType.Text,
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                    capitalization = keyboardCapitalization
                ),
                maxLines = maxLines,
                shape = shape,
                colors = colors,
            )
        }

        // The builder runs only on the first read while the cache is null; later reads return the
        // stored instance.
        @JvmStatic
        val gamepadIcon: ImageVector
            get() { return _gamepadIcon ?: buildGamepadIcon() }

        // Draws on a 24 by 24 viewport at 24 dp, so one viewport unit maps to one dp at default
        // size. Every path is stroked black at width 2 with round caps and no fill.
        private fun buildGamepadIcon(): ImageVector {
            return ImageVector.Builder(
                name = "Gamepad",
                defaultWidth = 24.dp, defaultHeight = 24.dp,
                viewportWidth = 24f, viewportHeight = 24f
            ).apply {
                // This segment and the next cross at (8, 12), forming a plus sign four units wide
                // and four units tall.
                addPath(
                    pathData = listOf(PathNode.MoveTo(6f, 12f), PathNode.LineTo(10f, 12f)),
                    fill = null, stroke = SolidColor(Color.Black), strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round
                )
                addPath(
                    pathData = listOf(PathNode.MoveTo(8f, 10f), PathNode.LineTo(8f, 14f)),
                    fill = null, stroke = SolidColor(Color.Black), strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round
                )
                // A segment only 0.01 long with round caps renders as a dot about 2 units across,
                // the stroke width. This one and the next make two offset dots.
                addPath(
                    pathData = listOf(PathNode.MoveTo(15f, 13f), PathNode.LineTo(15.01f, 13f)),
                    fill = null, stroke = SolidColor(Color.Black), strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round
                )
                addPath(
                    pathData = listOf(PathNode.MoveTo(18f, 11f), PathNode.LineTo(18.01f, 11f)),
                    fill = null, stroke = SolidColor(Color.Black), strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round
                )
                // Outline runs from x 2 to 22 and y 6 to 18, a 20 by 12 body. Its four corners are
                // quarter arcs of radius 2, each ending 2 units along the next side.
                addPath(
                    pathData = PathBuilder().apply {
                        moveTo(4f, 6f)
                        horizontalLineTo(20f)
                        arcTo(2f, 2f, 0f, false, true, 22f, 8f)
                        verticalLineTo(16f)
                        arcTo(2f, 2f, 0f, false, true, 20f, 18f)
                        horizontalLineTo(4f)
                        arcTo(2f, 2f, 0f, false, true, 2f, 16f)
                        verticalLineTo(8f)
                        arcTo(2f, 2f, 0f, false, true, 4f, 6f)
                        close()
                    }.nodes,
                    fill = null, stroke = SolidColor(Color.Black), strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round
                )
            }.build().also { _gamepadIcon = it }
        }
    }
}
