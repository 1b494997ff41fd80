/*
 * Renders one of five composable bodies chosen by variant, each casting the single captured value
 * to the type that body needs: a loading column with a String message, info rows for a Matches, a
 * payment instructions column holding an AnnotatedString, a Withdraw or Continue label driven by a
 * MutableIntState, and a tab indicator that indexes the receiver list with that state. Branches
 * that build layout nodes follow one sequence. They read the measure policy, key hash, locals and
 * modifier, start the node, create or reuse it, run its setters, compose the children, then call
 * endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.ui

import com.selvovex.cmffclub.data.models.Matches
import components.InfoIcons
import app.ui.controls.DividerKt
import app.ui.home.tabIndicatorColor
import app.navigation.RouteScreenContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.TabRowDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.FoundationText.SelectionContainer
import app.compose.lowered.LayoutPolicies.ColumnScopeInstance
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.Spacer
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.sizeIn
import app.compose.lowered.width
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.TabPosition
import androidx.compose.ui.text.AnnotatedString
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward

/** Composable contents taking one captured value, selected by [variant]. */
class CapturedValueContent(@JvmField val captured: Any?, @JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * composerArg must be a Composer and changedArg a Number, or these casts throw before any
     * branch runs.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        when (variant) {
            0 -> {
                // Skipping needs bit 4 set, bit 0 clear and composer.skipping true. For example,
                // changed = 16 gives 16 and 0x11 = 16, so the body may be skipped. changed = 17
                // gives 17, so the body is always composed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // padding wraps the modifier that sizeIn returned, so the 16 of padding is
                    // applied inside the size limits.
                    val modifier = padding(
                        sizeIn(Modifier, 120f, 120f, 12), 16f)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val arrangement = Arrangement.Center
                    // A captured value that is not a String throws here, before
                    // startReusableNode(), so no node is left open when the cast fails.
                    val text = captured as String
                    val measurePolicy = columnMeasurePolicy(arrangement, horizontalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = materialize(modifier, composer)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // inserting is true the first time this group is composed, so a new node is
                    // built from the constructor. On later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(locals, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is pushed to the node only on insertion or when the value stored at
                    // this slot differs from the hash read before the node started.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(materialized, ComposeUiNode.SetModifier, composer)
                    // The indicator, the 10 spacer and the text are the column's children and must
                    // stay between startReusableNode() and endNode(). The center arrangement
                    // groups them in the middle of the box.
                    Material3.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    DividerKt.VerticalSpacer(ColumnScopeInstance, 10f, composer, 54)
                    Material3.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    composer.endNode()
                }
            }
            1 -> {
                // The cast runs before the bit test, so a captured value that is not a Matches
                // throws even on a call that takes the skipToGroupEnd() path.
                val match = captured as Matches
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    InfoIcons.InfoRow("Type:", match.type, composer, 6)
                    // Only an entryFee of exactly 0 shows Free, and any other value shows Paid.
                    // For example, entryFee 50 yields Paid, and the Entry Fee row reads the
                    // currency sign followed by 50.
                    InfoIcons.InfoRow("Match Type", if (match.entryFee == 0) "Free" else "Paid", composer, 6)
                    InfoIcons.InfoRow("Version", match.version, composer, 6)
                    // Amounts are joined to the currency sign by plain string concatenation, with
                    // no grouping or formatting, so 1000 shows as the sign followed by 1000.
                    InfoIcons.InfoRow("Entry Fee:", "৳" + match.entryFee, composer, 6)
                    InfoIcons.InfoRow("Prize Pool:", "৳" + match.totalPrize, composer, 6)
                    InfoIcons.InfoRow("Per Kills", "৳" + match.perKill, composer, 6)
                    InfoIcons.InfoRow("Map:", match.map, composer, 6)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column fills the maximum width inside 16 of padding. spacedBy(8.dp) puts
                    // 8 dp between its two children: the header row and the selection container.
                    val modifier = padding(FillWholeMaxWidth, 16f)
                    val spacing = 8f
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    // A captured value that is not an AnnotatedString throws here, before either
                    // node is started.
                    val instructions = captured as AnnotatedString
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = materialize(modifier, composer)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    app.compose.lowered.RuntimeInternals.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    app.compose.lowered.RuntimeInternals.set(columnLocals, setLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    app.compose.lowered.RuntimeInternals.set(columnModifier, setModifier, composer)
                    // Header row: icon and title
                    val verticalAlignment = Alignment.CenterVertically
                    // The row reuses the same 8 spacing and the constructor and setter references
                    // taken for the column, so icon and title sit 8 dp apart, centered vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = materialize(Modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(rowPolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(rowLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(rowModifier, setModifier, composer)
                    // The tint is the theme's primary color, read from LocalColorScheme at this
                    // point in composition.
                    Material3.Icon(DividerKt.getPaymentIcon(), null, null, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).primary, composer, 48, 4)
                    val titleStyle = (composer.consume(Material3Locals.LocalTypography) as Typography).titleMedium
                    Material3.Text("Payment Instructions", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 196614, 0, 65502)
                    // This endNode() pairs with the row's startReusableNode() and must come before SelectionContainer, so the
                    // instruction block is added after the header row. The final endNode() pairs
                    // with the column's startReusableNode().
                    composer.endNode()
                    // The AnnotatedString is handed to RouteScreenContent(5, ...) through a lambda
                    // remembered under a fixed key. Wrapping it in SelectionContainer lets the
                    // user select the instruction text.
                    SelectionContainer(null, app.compose.lowered.rememberComposableLambda(1349276037, RouteScreenContent(5, instructions), composer), composer, 48)
                    composer.endNode()
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No node is started in this branch, so the text, spacer and arrow go straight
                    // into the caller's layout. intValue 3 shows Withdraw, and any other value,
                    // such as 0 or 4, shows Continue.
                    Material3.Text(if ((captured as androidx.compose.runtime.MutableIntState).intValue == 3) "Withdraw" else "Continue", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    Spacer(width(Modifier, 8f), composer)
                    Material3.Icon(Icons.AutoMirrored.Filled.ArrowForward, null, null, 0L, composer, 48, 12)
                }
            }
            else -> {
                // This branch has no skip test, so it composes on every call, and it reads the
                // receiver as the list of tab positions.
                val tabPositions = receiver as List<*>
                // The index comes from captured.intValue and must lie within tabPositions. An empty
                // list or an out-of-range value throws IndexOutOfBoundsException.
                val tabPosition = tabPositions[(captured as androidx.compose.runtime.MutableIntState).intValue] as TabPosition
                // tabIndicatorOffset moves and sizes the indicator to match the bounds of the
                // selected tab.
                val modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }
                val color = tabIndicatorColor
                Material3.SecondaryIndicator(modifier, 3f, color, composer, 432, 0)
            }
        }
        // Every branch ends here with the same Unit result, so callers get no information from the
        // return value.
        return Unit
    }
}
