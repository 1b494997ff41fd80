/*
 * Renders one of eight composable bodies from a single two-argument function object: kind picks
 * the branch, and captured supplies that branch's one input, whose expected type depends on kind.
 * invoke treats its first argument as the Composer and its second as change flags, and every
 * branch skips to its group end when those flags and the composer allow it. Kinds 0 and 4 keep a
 * callback in the composer's remembered slot and rebuild it only when the captured object changes.
 * Kinds 2, 3 and 6 build a layout node by hand and emit their children between its start and end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.navigation

import app.compose.lowered.invokeComposable
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.lowered.painterResource
import app.compose.lowered.NavHost
import app.home.ui.DismissDialogAction
import app.match.IconItem
import app.match.IntValueSink
import app.ui.controls.IconButton
import app.ui.controls.VerticalSpacer
import app.ui.tabs.TabSelector
import com.selvovex.cmffclub.data.models.Matches
import com.selvovex.cmffclub.data.models.UserData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.Image
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.Spacer
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.size
import app.compose.lowered.width
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.AnnotatedString
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight

/**
 * Kind 0 expects a NavHostController, 1 an ObjectRef, 2 an ImageVector, 3 a Matches, 4 a
 * MutableIntState, 5 an AnnotatedString and 6 an IconItem; any other kind expects a State holding
 * UserData or null. A captured value of another type makes invoke throw ClassCastException.
 */
class RouteScreenContent(
    val kind: Int,
    val captured: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Both arguments are cast without checks, so p1 must be a Composer and p2 a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Only the low two bits of changed are read, in each branch's skip check; the higher bits
        // play no part here.
        val changed = (p2 as Number).toInt()

        when (kind) {
            0 -> {
                val navController = captured as androidx.navigation.NavHostController
                // Only when the low two bits of changed equal 2 and composer.skipping is true does it
                // call composer.skipToGroupEnd() instead of the body. Every other flag value always runs the
                // body.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Signed-out users start at the login route, everyone else at the main route.
                    val currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser
                    // currentUser is read afresh on every run of this body and is not remembered,
                    // so the start route follows the sign-in state as of the latest non-skipped
                    // run.
                    val startDestination: Any = if (currentUser == null) LoginDestination.INSTANCE else MainDestination.INSTANCE
                    // composer.startReplaceGroup(5004770) and the composer.endReplaceGroup() after the lookup bracket the
                    // cached callback. Keep them paired, as in kind 4.
                    composer.startReplaceGroup(5004770)
                    // changedInstance is true when a different controller object is passed than on
                    // the last run, which forces a new callback bound to that controller.
                    val invalid = composer.changedInstance(navController)
                    var callback = composer.rememberedValue()
                    // A new CallbackLambda is built only when composer.changedInstance(navController) is true or the
                    // stored value is the androidx.compose.runtime.Composer.Empty marker. Otherwise the stored instance is passed
                    // on unchanged.
                    if (invalid || callback === androidx.compose.runtime.Composer.Empty) {
                        callback = CallbackLambda(navController, 0)
                        composer.updateRememberedValue(callback)
                    }
                    composer.endReplaceGroup()
                    // The remembered callback goes to NavHost as its Function1 argument, after
                    // navController and the chosen start route; the composer and a zero flag close
                    // the call.
                    NavHost(
                        navController,
                        startDestination,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        callback as Function1<*, *>,
                        composer,
                        0,
                    )
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The ObjectRef itself, not its current element, is handed to
                    // DismissDialogAction with tag 1, so the action works on the same holder the
                    // caller passed in.
                    val dialogState = captured as kotlin.jvm.internal.Ref.ObjectRef<*>
                    // A new DismissDialogAction is built on every non-skipped run, because it is
                    // not stored in the remembered slot as the callbacks in kinds 0 and 4 are.
                    IconButton(
                        "Ok",
                        null,
                        false,
                        0,
                        30,
                        false,
                        null,
                        null,
                        DismissDialogAction(dialogState, 1),
                        composer,
                        24582,
                        238,
                    )
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row spans the full width, with 8f padding applied on top of
                    // FillWholeMaxWidth.
                    val rowModifier = padding(
                        FillWholeMaxWidth,
                        8f,
                    )
                    val arrangement = Arrangement.SpaceEvenly
                    val verticalAlignment = Alignment.CenterVertically
                    val prizeIcon = captured as ImageVector
                    // SpaceEvenly gives equal gaps around the icon, label and icon, and all three
                    // are centred vertically.
                    val measurePolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = materialize(rowModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Row node: total prize label between two icons.
                    composer.startReusableNode()
                    // On first composition a node is created from ComposeUiNode.Constructor; on
                    // recomposition the existing node is reused and the setters below update it in
                    // place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insert or when it differs from the remembered
                    // value, so an unchanged node skips that write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(materializedModifier, ComposeUiNode.SetModifier, composer)
                    val colorSchemeLocal = Material3Locals.LocalColorScheme
                    // Both icons take the primary colour of the same color scheme, so they always share one
                    // tint.
                    val leadingTint = (composer.consume(colorSchemeLocal) as ColorScheme).primary
                    // The same 15f size is applied to both icons, so the label sits between two
                    // equal squares.
                    val iconSize = 15f
                    val modifierCompanion = Modifier
                    Material3.Icon(
                        prizeIcon,
                        null,
                        size(modifierCompanion, iconSize),
                        leadingTint,
                        composer,
                        432,
                        0,
                    )
                    // Fixed label, styled with the theme's labelMedium.
                    Material3.Text(
                        "Total Prize", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(Material3Locals.LocalTypography) as Typography).labelMedium, composer, 0, 0, 65534,
                    )
                    // The trailing icon is the same captured vector, so both ends of the row show
                    // one image.
                    val trailingIcon = prizeIcon
                    val trailingTint = (composer.consume(colorSchemeLocal) as ColorScheme).primary
                    Material3.Icon(
                        trailingIcon,
                        null,
                        size(modifierCompanion, iconSize),
                        trailingTint,
                        composer,
                        432,
                        0,
                    )
                    // endNode closes the node opened by startReusableNode; every branch that
                    // starts a node must end it, or the composer's node nesting goes out of step.
                    composer.endNode()
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val `it` = captured as Matches
                    // Top arrangement with Start alignment stacks the two texts from the top-left,
                    // with spacing only from the spacer between them.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = materialize(Modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Column node: room id and room password.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(materializedModifier, ComposeUiNode.SetModifier, composer)
                    Material3.Text(
                        "Room Id: " + `it`.roomId, null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070,
                    )
                    // A 10-unit vertical spacer separates the id line from the password line.
                    composer.invokeComposable { VerticalSpacer(10) }
                    Material3.Text(
                        "Room Password: " + `it`.roomPassword, null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                    // Balances the startReusableNode of this column.
                    composer.endNode()
                }
            }
            4 -> {
                // Unlike the other kinds, captured is cast before the skip check, so a wrong type
                // fails even on a run that would be skipped.
                val selectedTab = captured as androidx.compose.runtime.MutableIntState
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading intValue during composition registers this scope to recompose when
                    // the selected index changes.
                    val selectedIndex = selectedTab.intValue
                    composer.startReplaceGroup(5004770)
                    // changed compares the state holder, not its intValue, so a new selected index
                    // alone keeps the same sink.
                    val invalid = composer.changed(selectedTab)
                    var onSelect = composer.rememberedValue()
                    // IntValueSink is rebuilt only when composer.changed(selectedTab) is true or the
                    // marker is stored. Otherwise the earlier sink is reused.
                    if (invalid || onSelect === androidx.compose.runtime.Composer.Empty) {
                        onSelect = IntValueSink(0, selectedTab)
                        composer.updateRememberedValue(onSelect)
                    }
                    composer.endReplaceGroup()
                    // TabSelector receives the current index and the remembered sink, with null
                    // and 0 for its remaining parameters.
                    TabSelector(selectedIndex, onSelect as Function1<*, *>, null, composer, 0)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The AnnotatedString is shown unchanged, in the theme's bodyMedium style.
                    val title = captured as AnnotatedString
                    Material3.Text(
                        title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                        (composer.consume(Material3Locals.LocalTypography) as Typography).bodyMedium, composer, 0, 131070,
                    )
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignment.CenterVertically
                    val item = captured as IconItem
                    // Start arrangement packs the image, spacer and label from the leading edge,
                    // each centred vertically.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifierCompanion = Modifier
                    val materializedModifier = materialize(modifierCompanion, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Row node: icon image followed by its label.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(materializedModifier, ComposeUiNode.SetModifier, composer)
                    // iconRes feeds painterResource, and label is used twice: it is passed to
                    // Image and shown as the bold text.
                    val iconRes = item.iconRes
                    val label = item.label
                    // The image sits in a 20f square, and ContentScale.Fit scales it to stay
                    // within that box.
                    Image(
                        painterResource(iconRes, composer, 0),
                        label,
                        size(modifierCompanion, 20f),
                        null,
                        ContentScale.Fit,
                        0.0f,
                        composer,
                        24960,
                        104,
                    )
                    // An 8f wide spacer keeps the label clear of the image.
                    Spacer(width(modifierCompanion, 8f), composer)
                    val labelStyle = (composer.consume(Material3Locals.LocalTypography) as Typography).bodyLarge
                    // The label is drawn bold, in the bodyLarge style read from the theme.
                    Material3.Text(
                        label, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 196608, 0, 65502,
                    )
                    // Closes the row node opened above.
                    composer.endNode()
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The State is cast as State<Any?> and its value as UserData?, so a null value
                    // is accepted but a value of any other type throws.
                    val userState = captured as androidx.compose.runtime.State<Any?>
                    val user = userState.value as UserData?
                    val referIdText = user?.referId.toString()
                    // The text gets 16f padding on all sides, the theme's onSecondary colour,
                    // black weight and labelMedium style.
                    val modifier = padding(Modifier, 16f)
                    val style = (composer.consume(Material3Locals.LocalTypography) as Typography).labelMedium
                    Material3.Text(
                        referIdText, modifier, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).onSecondary, 0L, FontWeight.Black, null, 0L, null, 0L,
                        0, false, 0, 0, style, composer, 196656, 0, 65496,
                    )
                }
            }
        }
        // Unit is returned for every kind, whether the body ran or was skipped.
        return Unit
    }
}
