/*
 * Holds three composable content lambdas selected by kind. Kind 3 lays out a padded row with a
 * semibold title, a 5-unit gap and an extra-bold subtitle. Kind 4, which the secondary constructor
 * creates, lays out an icon, icon spacing and labelMedium text. Every other kind renders one
 * Material3.Tab per title in content, using payload as the selected-index state. content and
 * payload are untyped and cast per kind, so each kind needs matching argument types, and each
 * branch skips as a whole when the changed bits allow.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.ui

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.home.IndexedActionLambda
import app.home.tabs.TabTitleColors
import app.ui.home.StatusTextContent
import app.ui.common.Spacers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.Spacer
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.size
import app.compose.lowered.Material3Locals
import androidx.compose.material3.Typography
import app.compose.lowered.Material3
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable content lambdas shared by several screens; [kind] selects which one is run.
 */
class UiContentLambda(val kind: Int, val content: Any?, val payload: Any?) : Function2<Any?, Any?, Any> {

    /**
     * Swaps the argument order: the ImageVector goes into payload and the text into content, which
     * is what kind 4's casts expect.
     */
    constructor(payload: ImageVector, content: String) : this(4, content, payload)

    /**
     * composerArg is the composer and changedArg the change bitmask; every kind returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Example: changedArg 2 gives 2 and 3 = 2, so a skipping composer skips; 0 or 1
                // always emits.
                if ((changedArg as Number).toInt() and 3 != 2 || !composer.skipping) {
                    val padding = 8f
                    val modifier = padding(Modifier, padding)
                    // Both content and payload must be Strings here, or the casts throw
                    // ClassCastException.
                    val title = content as String
                    val subtitle = payload as String
                    // Arrangement.Start and Alignment.Top place title, gap and subtitle left to
                    // right, aligned to the row's top.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materialize(modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emits the row layout node and applies its measure policy, locals and modifier.
                    composer.startReusableNode()
                    // composer.inserting selects between creating a new node with the factory and reusing
                    // the existing one.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(keyHash, composer, keyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(materialized, ComposeUiNode.SetModifier, composer)
                    Material3.Text(
                        title, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038
                    )
                    // Adds the 5-unit gap between the two texts.
                    Spacers.horizontalSpace(5, composer, 54)
                    Material3.Text(
                        subtitle, null, 0L, 0L, FontWeight.ExtraBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038
                    )
                    // Closes the node opened by composer.startReusableNode(); the call count must match or the
                    // group structure breaks.
                    composer.endNode()
                } else {
                    // Skipping leaves the row and both texts as last composed.
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if ((changedArg as Number).toInt() and 3 != 2 || !composer.skipping) {
                    val horizontalPadding = 4f
                    val verticalPadding = 12f
                    val base = Modifier
                    val modifier = padding(base, horizontalPadding, verticalPadding)
                    val arrangement = Arrangement.Center
                    val alignment = Alignment.CenterVertically
                    val icon = payload as ImageVector
                    val text = content as String
                    // Center arrangement with CenterVertically alignment keeps icon, spacer and
                    // label grouped in the middle of the row.
                    val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materialize(modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emits the row layout node and applies its measure policy, locals and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(keyHash, composer, keyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(materialized, ComposeUiNode.SetModifier, composer)
                    // Icon and spacer sizes come from ButtonDefaults.IconSize and
                    // ButtonDefaults.IconSpacing, read as plain floats through .value, so they
                    // follow Material3's button metrics.
                    Material3.Icon(
                        icon, null, size(base, ButtonDefaults.IconSize.value), 0L,
                        composer, 48, 8
                    )
                    Spacer(size(base, ButtonDefaults.IconSpacing.value), composer)
                    // The label uses labelMedium from the current LocalTypography, read during
                    // this composition.
                    Material3.Text(
                        text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(Material3Locals.LocalTypography) as Typography).labelMedium, composer, 0, 0, 65534
                    )
                    // Closes the row opened by startReusableNode; icon, spacer and text become its
                    // children in that order.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if ((changedArg as Number).toInt() and 3 != 2 || !composer.skipping) {
                    // content must be a list of Strings and payload a MutableIntState; an empty
                    // list emits no tabs.
                    val titles = content as List<*>
                    val selectedIndex = payload as androidx.compose.runtime.MutableIntState
                    // Each iteration reads selectedIndex.intValue during composition, so changing
                    // the state recomposes this content and moves the selection.
                    titles.forEachIndexed { index, item ->
                        val title = item as String
                        // Exactly one tab is selected when intValue is a valid index; if it is out of
                        // range, none is.
                        val isSelected = selectedIndex.intValue == index

                        // TabTitleColors supplies both colors, so the title color follows the
                        // selection without extra state.
                        val color = if (isSelected) {
                            TabTitleColors.selectedColor
                        } else {
                            TabTitleColors.unselectedColor
                        }

                        // The group opened here with key -1633490746 is closed by
                        // composer.endReplaceGroup() below; both calls must stay paired.
                        composer.startReplaceGroup(-1633490746)
                        // A new click action is remembered only when the state object or the index
                        // changes; otherwise the stored IndexedActionLambda is reused. Example: on
                        // the first pass rememberedValue is Empty, so one is created for each tab.
                        val invalid = composer.changed(selectedIndex) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == androidx.compose.runtime.Composer.Empty) {
                            onClick = IndexedActionLambda(index, selectedIndex)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.endReplaceGroup()
                        // Both slots get StatusTextContent with the same title and color,
                        // differing only in its last argument, 0 or 1, and in the lambda keys, so
                        // the selection look comes from the color chosen above.
                        Material3.Tab(
                            isSelected, action, null, false,
                            app.compose.lowered.rememberComposableLambda(-94296588, StatusTextContent(title, color, 0), composer),
                            app.compose.lowered.rememberComposableLambda(1000529845, StatusTextContent(title, color, 1), composer),
                            0L, 0L, composer, 221184
                        )
                    }
                } else {
                    // When skipped, none of the tabs recompose, and their remembered click actions
                    // stay as they were.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
