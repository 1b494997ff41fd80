/*
 * Draws screen bodies as composable lambdas that take the scaffold padding, with kind selecting
 * the layout. Kind 1 fills the padded area with a lazy list built by MatchListContent. Any other
 * kind emits a column holding a two-tab row, ONGOING and RESULTS, whose selected index is saved
 * with rememberSaveable. Tab 0 lists matches through EmailLookupCallback and tab 1 lists history
 * through HistoryListContent; each shows an empty-state animation instead when its list is empty.
 * Every list lambda is kept in the composer's remembered slots and rebuilt only when an input it
 * captures changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.history

import app.compose.lowered.rememberSaveable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.auth.EmailLookupCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import com.selvovex.cmffclub.R
import components.EmptyStates
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxSize
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LazyColumn
import app.compose.lowered.materialize
import app.compose.lowered.padding
import lists.MatchListContent
import records.HistoryListContent
import app.ui.home.InstanceFactoryAction as StateInitializer
import screens.TabSingletons
import app.home.ui.CapturedValueContent as TabIndicatorContent
import app.home.ui.UiContentLambda as TabsContent
import app.compose.lowered.Material3

/**
 * One class holds three composable bodies chosen by kind, and each kind reads the constructor
 * slots differently. In kind 2, onRetry holds the viewModel and filterState holds the history
 * list. In kind 1, filterState holds the viewModel.
 */
class HistoryScreen(
    val items: Any?,
    val tabState: Any?,
    val onItemClick: Any?,
    val onRetry: Any?,
    val filterState: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        when (kind) {
            1 -> {
                val viewModel = filterState as app.firebase.MatchViewModel
                val list = items as ArrayList<*>
                val padding = receiver as PaddingValues
                val composer = composerObject as androidx.compose.runtime.Composer
                val changed = (changedObject as Number).toInt()
                // When the caller left the padding bits unset, they are filled in first: 4 if
                // padding changed, 2 if not. With changed = 16 and the same padding this gives 18,
                // and 18 and 0x13 is 18, so the body is skipped when the composer allows it. With
                // changed padding it gives 20, which masks to 16, so the list is drawn.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other kind, this applies the padding on top of a full-size
                    // modifier.
                    val modifier = padding(
                        FillWholeMaxSize,
                        padding,
                    )
                    // The list lambda is remembered. It is rebuilt only when list, tabState,
                    // onItemClick, onRetry or viewModel changed, or when nothing is stored yet
                    // (androidx.compose.runtime.Composer.Empty). Otherwise the list receives the same instance on every
                    // recomposition.
                    composer.startReplaceGroup(-1224400529)
                    // Instances are compared by identity with changedInstance, while tabState,
                    // onItemClick and onRetry go through changed. The or operator does not
                    // short-circuit, so every check runs on every pass and records its value,
                    // which keeps the composer's slots in step.
                    val invalid = composer.changedInstance(list) or composer.changed(tabState as State<Any?>) or
                        composer.changed(onItemClick as Function1<*, *>) or composer.changed(onRetry as Function0<*>) or
                        composer.changedInstance(viewModel)
                    val onClick = onItemClick as Function1<*, *>
                    val onAddMoney = onRetry as Function0<*>
                    val userState = tabState as State<Any?>
                    var content = composer.rememberedValue()
                    if (invalid || content == androidx.compose.runtime.Composer.Empty) {
                        content = MatchListContent(list, onClick, onAddMoney, viewModel, userState, 0)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    // This closes the group opened by startReplaceGroup above. Every startReplaceGroup needs exactly one matching
                    // endReplaceGroup(), or the composer's group structure goes out of step.
                    composer.endReplaceGroup()
                    // The list fills the padded area and receives the cached lambda as its
                    // content.
                    LazyColumn(0, 254, null, null, null, null, modifier, listContent, composer, null, false)
                }
                return Unit
            }
            else -> {
                val padding = receiver as PaddingValues
                val composer = composerObject as androidx.compose.runtime.Composer
                val changed = (changedObject as Number).toInt()
                // This uses the same skip check as kind 1.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here the padding goes on a plain Modifier rather than a full-size one.
                    val modifier = padding(Modifier, padding)
                    val matches = items as ArrayList<*>
                    val userState = tabState as State<Any?>
                    val onClick = onItemClick as Function1<*, *>
                    val viewModel = onRetry as app.firebase.MatchViewModel
                    val history = filterState as ArrayList<*>

                    // Column layout node
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, and they are written into it below.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = materialize(modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // On first composition a new layout node is created. On later passes the
                    // existing node is reused, and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the stored hash
                    // differs, which avoids a redundant update on every pass.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(materialized, ComposeUiNode.SetModifier, composer)

                    // Selected tab, kept across configuration changes
                    val inputs = arrayOfNulls<Any>(0)
                    composer.startReplaceGroup(1849434622)
                    var initial = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The initializer is created once and stored, so rememberSaveable gets the same instance
                    // on every pass.
                    if (initial == empty) {
                        initial = StateInitializer(0)
                        composer.updateRememberedValue(initial)
                    }
                    val init = initial as Function0<*>
                    composer.endReplaceGroup()
                    // The restored MutableIntState outlives configuration changes, so the chosen
                    // tab survives them.
                    val selectedTab = rememberSaveable(inputs, null, init, composer, 3072, 6) as MutableIntState
                    val tabs = listOf("ONGOING", "RESULTS")
                    // The indicator lambda and the tab lambda both receive selectedTab itself
                    // rather than its current value. The row reads intValue, so a write to it
                    // recomposes the row.
                    Material3.TabRow(
                        selectedTab.intValue,
                        null,
                        TabSingletons.primary,
                        TabSingletons.secondary,
                        app.compose.lowered.rememberComposableLambda(121089472, TabIndicatorContent(selectedTab, 4), composer),
                        null,
                        app.compose.lowered.rememberComposableLambda(-1709261888, TabsContent(5, tabs, selectedTab), composer),
                        composer,
                        1600896,
                    )
                    val tabIndex = selectedTab.intValue
                    // Index 0 shows matches and index 1 shows history. Any other index emits an
                    // empty group, so nothing appears under the tabs. Each branch uses its own
                    // group key, so switching tabs replaces the content instead of reusing slots
                    // from the other tab.
                    if (tabIndex != 0) {
                        if (tabIndex != 1) {
                            composer.startReplaceGroup(-1718728598)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2133685653)
                            // An empty history list shows the ghost animation with a fixed message
                            // instead of a list.
                            if (history.isEmpty()) {
                                composer.startReplaceGroup(-1719737152)
                                EmptyStates.show("No History Found", R.raw.ghost, composer, 54)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-2133675423)
                                val fill = FillWholeMaxSize
                                // The same 16 dp is used for all four content paddings and for the
                                // gap between items.
                                val spacing = 16f
                                val contentPadding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
                                val arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spacing.dp)
                                composer.startReplaceGroup(-1633490746)
                                // The history lambda captures only history and onClick, so only
                                // those two inputs force a rebuild.
                                val invalid = composer.changedInstance(history) or composer.changed(onClick)
                                var content = composer.rememberedValue()
                                if (invalid || content == empty) {
                                    content = HistoryListContent(3, history, onClick)
                                    composer.updateRememberedValue(content)
                                }
                                val listContent = content as Function1<*, *>
                                composer.endReplaceGroup()
                                LazyColumn(24966, 234, arrangement, contentPadding, null, null, fill, listContent, composer, null, false)
                                // This closes the non-empty branch group, and the next call closes
                                // the tab-1 group. That way the empty and non-empty paths end at
                                // the same depth.
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-2133739315)
                        // An empty match list shows the empty-face animation instead of the list.
                        if (matches.isEmpty()) {
                            composer.startReplaceGroup(-1721421444)
                            EmptyStates.show("No Matches Found", R.raw.empty_face, composer, 54)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2133729023)
                            val fill = FillWholeMaxSize
                            val spacing = 16f
                            val contentPadding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
                            val arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spacing.dp)
                            composer.startReplaceGroup(-1224400529)
                            // This uses the same group key as kind 1's list, but the lambda is
                            // rebuilt on matches, userState, onClick or viewModel.
                            val invalid = composer.changedInstance(matches) or composer.changed(userState) or composer.changed(onClick) or
                                composer.changedInstance(viewModel)
                            var content = composer.rememberedValue()
                            if (invalid || content == empty) {
                                // This is kind 1 of EmailLookupCallback: the lambda adds
                                // matches.size rows, each drawn by MatchListItemContent.
                                content = EmailLookupCallback(matches, onClick, viewModel, userState)
                                composer.updateRememberedValue(content)
                            }
                            val listContent = content as Function1<*, *>
                            composer.endReplaceGroup()
                            LazyColumn(24966, 234, arrangement, contentPadding, null, null, fill, listContent, composer, null, false)
                            composer.endReplaceGroup()
                        }
                        // This closes the tab-0 group opened before the empty check.
                        composer.endReplaceGroup()
                    }
                    // This closes the node opened by startReusableNode, after all tab content has been emitted
                    // inside the column.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
