/*
 * Renders the small composable bodies of the suspension, offline, password reset and ban screens.
 * A single invoke taking the Composer and a changed bit mask picks one by variant. Each branch
 * first tests whether it may skip, then emits text, icons, a Lottie animation, a card or an icon
 * button. Variants 1 and 6 open their own column node and close it with endNode, while the others
 * emit straight into the caller's layout. Variant 4 keeps a built vector in a shared cache field,
 * variant 8 keeps its click action in a remembered slot, and the companion holds one shared
 * instance per listed variant.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.ui

import app.compose.lowered.invokeComposable
import androidx.compose.ui.graphics.vector.PathNode
import app.compose.lowered.ImageVectorBuilder
import app.compose.lowered.addPath
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selvovex.cmffclub.R
import app.ui.controls.IconButton
import app.ui.controls.ComposeUtilsKt
import app.ui.controls.DividerKt
import app.navigation.ContextAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.LayoutPolicies.ColumnScopeInstance
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.height
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.SolidColor
import app.compose.lowered.Material3
import app.compose.lowered.UiText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/** Composable contents of the suspension, offline and reset screens, selected by [variant]. */
class SuspensionScreens(@JvmField val variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch returns the same Unit value. Variants 0 to 12 each have their own branch,
     * and any other value falls through to the account-banned message.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // If o is not a Composer or o1 is not a Number, these casts throw before any branch runs.
        val composer = o as androidx.compose.runtime.Composer
        val changed = (o1 as Number).toInt()
        when (variant) {
            0 -> {
                // (changed and 3) == 2 means bit 1 is set and bit 0 is clear. changed = 2 may skip
                // when composer.skipping is true, while changed = 3 or 0 always composes. Every
                // branch, including else, repeats this exact test.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text color comes from onErrorContainer and the style from bodySmall.
                    // Both are read from the current theme locals, with 12 of padding around the
                    // text.
                    val modifier = padding(Modifier, 12f)
                    val style = (composer.consume(Material3Locals.LocalTypography) as Typography).bodySmall
                    val weight = FontWeight.Bold
                    Material3.Text("Contact Developer: 01700000000", modifier, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).onErrorContainer, 0L, weight,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, 196662, 0, 65496)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This measure policy and the one in variant 6 are built before startReusableNode(). The
                    // matching setter calls run after it, always in the same order: policy,
                    // locals, key hash, modifier.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    // The column gets only the plain Modifier, so its layout comes from the
                    // measure policy and its children alone.
                    val modifier = materialize(Modifier, composer)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(locals, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is passed on only when composer.inserting is true or when composer.rememberedValue()
                    // differs from the hash read before startReusableNode(). Otherwise that call is skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(modifier, ComposeUiNode.SetModifier, composer)
                    val typographyLocal = Material3Locals.LocalTypography
                    // Both paragraphs use bodyMedium with the same sp(20) value. typographyLocal
                    // is consumed again for the second text rather than reusing firstStyle.
                    val firstStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    Material3.Text("This application has been temporarily suspended due to incomplete payment settlement with the developer.",
                        null, 0L, 0L, null, null, 0L, null, UiText.sp(20), 0, false, 0, 0, firstStyle, composer, 6, 6, 64510)
                    val columnScope = ColumnScopeInstance
                    // Spacers of 12 and 16 go through the column scope, so they add vertical space
                    // between the two paragraphs and before the card.
                    DividerKt.VerticalSpacer(columnScope, 12f, composer, 54)
                    val secondStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    Material3.Text("To restore full functionality and continue using this app, please contact the developer to complete the payment process and renew your license.",
                        null, 0L, 0L, null, null, 0L, null, UiText.sp(20), 0, false, 0, 0, secondStyle, composer, 6, 6, 64510)
                    DividerKt.VerticalSpacer(columnScope, 16f, composer, 54)
                    // The card fills the column width, takes errorContainer as its container color
                    // and renders SuspensionContents.CONTACT_BUTTON as its content.
                    Material3.Card(FillWholeMaxWidth, null,
                        Material3.cardColors((composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).errorContainer, composer, 0),
                        null, null, SuspensionContents.CONTACT_BUTTON, composer, 196614, 26)
                    // This endNode() pairs with the startReusableNode() above. Adding or removing a node here means
                    // keeping the startReusableNode()/endNode() counts equal.
                    composer.endNode()
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val weight = FontWeight.Black
                    val fontSize = UiText.sp(20)
                    // The title takes the theme error color, sp(20) and the Black weight, with no
                    // typography style passed.
                    Material3.Text("⚠️ App Suspended", null, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).error, fontSize, weight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The back icon is tinted with the theme primary color and passes null where
                    // variant 9 passes a content description.
                    Material3.Icon(ComposeUtilsKt.getBackIcon(), null, null, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).primary, composer, 48, 4)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Build the "X" vector once and cache it
                    var closeIcon = ComposeUtilsKt.closeIconCache
                    // closeIconCache is a static field, so the first composition that finds it
                    // null builds the vector. Every later call of this variant, from any screen,
                    // reuses the same ImageVector.
                    if (closeIcon == null) {
                        // The builder gets four 24 values for size and viewport, so the path
                        // coordinates below lie on a 24 by 24 grid.
                        val builder = ImageVectorBuilder("X", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val firstStroke = SolidColor(Color(4278190080L))
                        val firstPath = java.util.ArrayList<Any?>(32)
                        // The first stroke runs from (18, 6) to (6, 18), one diagonal of the
                        // cross.
                        firstPath.add(PathNode.MoveTo(18.0f, 6.0f))
                        firstPath.add(PathNode.LineTo(6.0f, 18.0f))
                        // Each path is stroked with width 2 and gets null in the fill argument, so
                        // the X is drawn as two lines.
                        addPath(builder, firstPath, null, firstStroke, 2.0f, 1, 1)
                        val secondStroke = SolidColor(Color(4278190080L))
                        val secondPath = java.util.ArrayList<Any?>(32)
                        secondPath.add(PathNode.MoveTo(6.0f, 6.0f))
                        // The second stroke starts at (6, 6) and moves by (12, 12) relative to
                        // that point, ending at (18, 18). The two diagonals therefore cross at
                        // (12, 12).
                        secondPath.add(PathNode.RelativeLineTo(12.0f, 12.0f))
                        addPath(builder, secondPath, null, secondStroke, 2.0f, 1, 1)
                        closeIcon = builder.build()
                        ComposeUtilsKt.closeIconCache = closeIcon
                    }
                    // The cached vector is drawn with no content description, unlike the Close
                    // icon in variant 9.
                    Material3.Icon(closeIcon, null, null, 0L, composer, 48, 12)
                }
            }
            5 -> {
                // When not skipping, this branch emits nothing, so it acts as empty content.
                // Variant 10 behaves the same way.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The children are centered horizontally with 12 dp between them: first the
                    // animation, then the message.
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(12.dp), horizontalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val modifier = materialize(Modifier, composer)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(locals, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(modifier, ComposeUiNode.SetModifier, composer)
                    // rememberLottieComposition loads the raw resource, and its value is null
                    // until the composition is ready. LottieAnimation accepts that null and is
                    // given full width at a height of 250.
                    composer.invokeComposable {
                        LottieAnimation(rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.no_internet)).value,
                            height(FillWholeMaxWidth, 250f))
                    }
                    Material3.Text("Please check your internet connection and try again.", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    // This closes the column opened above, so the animation and message must stay
                    // before it.
                    composer.endNode()
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Material3.Text("No Internet Connection", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The context comes from LocalContext at this point in composition. It is the
                    // value the remembered action is built from and compared against.
                    val context = composer.consume(LocalContext) as Context
                    // startReplaceGroup(5004770) is paired with the endReplaceGroup() below, and the remembered lookup must
                    // stay between them.
                    composer.startReplaceGroup(5004770)
                    val contextChanged = composer.changedInstance(context)
                    // The stored action is also rebuilt when composer.rememberedValue() returns androidx.compose.runtime.Composer.Empty,
                    // meaning nothing has been stored yet, not only when the context changes.
                    var remembered = composer.rememberedValue()
                    // Recreate the click action only when the context changes
                    if (contextChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = ContextAction(context, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast assumes whatever was stored at this slot is a Function0. ContextAction
                    // instances are stored here.
                    val callback = remembered as Function0<Any?>
                    composer.endReplaceGroup()
                    // The button receives the label and the remembered callback. A recomposition
                    // with an unchanged context therefore passes the same action instance.
                    IconButton("Turn on Wi-Fi", null, false, 0, 0, false, null, null, callback, composer, 6, 254)
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the material Close icon with the content description Close, not the
                    // cached vector of variant 4.
                    Material3.Icon(Icons.Filled.Close, "Close", null, 0L, composer, 48, 12)
                }
            }
            10 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Material3.Text("Reset Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
            }
            12 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = UiText.sp(20)
                    val color = Color.Red
                    val style = UiText.TextStyle(color, fontSize, null, 0L, 3, 0L, 16744412)
                    // Of the four padding values, only the fourth is nonzero at 8, so space is
                    // added on one side of the red sp(20) title.
                    Material3.Text("Account Banned",
                        padding(Modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = UiText.sp(16)
                    val color = Color.White
                    val style = UiText.TextStyle(color, fontSize, null, 0L, 3, 0L, 16744412)
                    // The message is white at sp(16), and its fourth padding value of 16 is twice
                    // the 8 used by the title in variant 12.
                    Material3.Text("Your account has been banned from using this app.",
                        padding(Modifier, 0.0f, 0.0f, 0.0f, 16f, 7), 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532)
                }
            }
        }
        return Unit
    }

    /**
     * Each constant holds only its variant number, so one instance can serve every call site. The
     * names follow the branches: for example, NO_INTERNET_CONTENT is variant 6 and WIFI_BUTTON is
     * variant 8.
     */
    companion object {
        @JvmField val CONTACT_DEVELOPER_TEXT = SuspensionScreens(0)
        @JvmField val PAYMENT_SUSPENSION_CONTENT = SuspensionScreens(1)
        @JvmField val SUSPENDED_TITLE = SuspensionScreens(2)
        @JvmField val BACK_ICON = SuspensionScreens(3)
        @JvmField val CLOSE_X_ICON = SuspensionScreens(4)
        @JvmField val EMPTY_CONTENT = SuspensionScreens(5)
        @JvmField val NO_INTERNET_CONTENT = SuspensionScreens(6)
        @JvmField val NO_INTERNET_TITLE = SuspensionScreens(7)
        @JvmField val WIFI_BUTTON = SuspensionScreens(8)
        @JvmField val CLOSE_ICON = SuspensionScreens(9)
        @JvmField val EMPTY_CONTENT_SECOND = SuspensionScreens(10)
        @JvmField val RESET_PASSWORD_TITLE = SuspensionScreens(11)
    }
}
