package app.history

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
import saveable.Colors as t1_2
import records.HistoryListContent
import app.ui.home.InstanceFactoryAction as StateInitializer
import screens.TabSingletons
import app.home.ui.LicenseComposables as TabIndicatorContent
import app.home.ui.UiContentLambda as TabsContent
import w0.f1_2
import w0.h2_2
import w0.*
import w0.z0_2
import app.compose.lowered.Material3

/**
 * One class holds three composable bodies chosen by kind, and each kind reads the constructor
 * slots differently. In kind 2, onRetry holds the navigator and filterState holds the history
 * list. In kind 1, filterState holds the navigator.
 */
class HistoryScreen(
    val items: Any?,
    val tabState: Any?,
    val onItemClick: Any?,
    val onRetry: Any?,
    val filterState: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts its arguments to the types its kind expects, so building this with slots
     * that don't match the kind throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        when (kind) {
            1 -> {
                val navigator = filterState as app.firebase.HomeViewModel
                val list = items as ArrayList<*>
                val padding = receiver as PaddingValues
                val composer = composerObject as w0.n_2
                val changed = (changedObject as Number).toInt()
                // This is the same skip check as kind 0, keyed on the padding argument.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val modifier = padding(
                        FillWholeMaxSize,
                        padding,
                    )
                    // The list lambda is remembered. It is rebuilt only when list, tabState,
                    // onItemClick, onRetry or navigator changed, or when nothing is stored yet
                    // (w0.k_2.a). Otherwise the list receives the same instance on every
                    // recomposition.
                    composer.S(-1224400529)
                    val invalid = composer.i(list) or composer.g(tabState as h2_2) or
                        composer.g(onItemClick as Function1<*, *>) or composer.g(onRetry as Function0<*>) or
                        composer.i(navigator)
                    val onClick = onItemClick as Function1<*, *>
                    val retry = onRetry as Function0<*>
                    val selectedState = tabState as h2_2
                    var content = composer.H()
                    if (invalid || content == w0.k_2.a) {
                        content = MatchListContent(list, onClick, retry, navigator, selectedState, 0)
                        composer.d0(content)
                    }
                    val listContent = content as Function1<*, *>
                    // This closes the group opened by S above. Every S needs exactly one matching
                    // p(false), or the composer's group structure goes out of step.
                    composer.p(false)
                    LazyColumn(0, 254, null, null, null, null, modifier, listContent, composer, null, false)
                }
                return Unit
            }
            else -> {
                val padding = receiver as PaddingValues
                val composer = composerObject as w0.n_2
                val changed = (changedObject as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val modifier = padding(Modifier, padding)
                    val matches = items as ArrayList<*>
                    val selectedState = tabState as h2_2
                    val onClick = onItemClick as Function1<*, *>
                    val navigator = onRetry as app.firebase.HomeViewModel
                    val history = filterState as ArrayList<*>

                    // Column layout node
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap: f1_2 = composer.m()
                    val materialized = materialize(modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.W()
                    // On first insertion a new layout node is created from the factory. On later
                    // passes the existing node is reused.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    w0.b_2.w(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when inserting or when the stored
                    // value differs, which avoids a redundant update on each pass.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        s5.a_2.q(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    w0.b_2.w(materialized, ComposeUiNode.SetModifier, composer)

                    // Selected tab, kept across configuration changes
                    val inputs = arrayOfNulls<Any>(0)
                    composer.S(1849434622)
                    var initial = composer.H()
                    val empty = w0.k_2.a
                    // The initializer is created once and stored, so t1_2.E gets the same instance
                    // on every pass.
                    if (initial == empty) {
                        initial = StateInitializer(0)
                        composer.d0(initial)
                    }
                    val init = initial as Function0<*>
                    composer.p(false)
                    val selectedTab = t1_2.rememberSaved(inputs, null, init, composer, 3072, 6) as z0_2
                    // The order must match the index checks below: 0 ("ONGOING") shows matches and
                    // 1 ("RESULTS") shows history.
                    val tabs = listOf("ONGOING", "RESULTS")
                    Material3.TabRow(
                        selectedTab.h(),
                        null,
                        TabSingletons.primary,
                        TabSingletons.secondary,
                        e1.i_2.d(121089472, TabIndicatorContent(selectedTab, 4), composer),
                        null,
                        e1.i_2.d(-1709261888, TabsContent(5, tabs, selectedTab), composer),
                        composer,
                        1600896,
                    )
                    val tabIndex = selectedTab.h()
                    // Any index other than 0 or 1 opens and closes an empty group, so nothing is
                    // shown under the tabs.
                    if (tabIndex != 0) {
                        if (tabIndex != 1) {
                            composer.S(-1718728598)
                            composer.p(false)
                        } else {
                            composer.S(-2133685653)
                            // An empty history shows the empty state instead of an empty list.
                            if (history.isEmpty()) {
                                composer.S(-1719737152)
                                EmptyStates.show("No History Found", R.raw.ghost, composer, 54)
                                composer.p(false)
                            } else {
                                composer.S(-2133675423)
                                val fill = FillWholeMaxSize
                                val spacing = 16f
                                // With spacing 16 the list gets 16 of padding on every side and 16
                                // between items.
                                val contentPadding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
                                val arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spacing.dp)
                                composer.S(-1633490746)
                                // This lambda is rebuilt only when history or onClick changes.
                                val invalid = composer.i(history) or composer.g(onClick)
                                var content = composer.H()
                                if (invalid || content == empty) {
                                    content = HistoryListContent(3, history, onClick)
                                    composer.d0(content)
                                }
                                val listContent = content as Function1<*, *>
                                composer.p(false)
                                LazyColumn(24966, 234, arrangement, contentPadding, null, null, fill, listContent, composer, null, false)
                                composer.p(false)
                            }
                            composer.p(false)
                        }
                    } else {
                        composer.S(-2133739315)
                        if (matches.isEmpty()) {
                            composer.S(-1721421444)
                            EmptyStates.show("No Matches Found", R.raw.empty_face, composer, 54)
                            composer.p(false)
                        } else {
                            composer.S(-2133729023)
                            val fill = FillWholeMaxSize
                            val spacing = 16f
                            val contentPadding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
                            val arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spacing.dp)
                            composer.S(-1224400529)
                            // This uses the same group key as kind 1's list, but the lambda is
                            // rebuilt on matches, selectedState, onClick or navigator.
                            val invalid = composer.i(matches) or composer.g(selectedState) or composer.g(onClick) or
                                composer.i(navigator)
                            var content = composer.H()
                            if (invalid || content == empty) {
                                content = EmailLookupCallback(matches, onClick, navigator, selectedState)
                                composer.d0(content)
                            }
                            val listContent = content as Function1<*, *>
                            composer.p(false)
                            LazyColumn(24966, 234, arrangement, contentPadding, null, null, fill, listContent, composer, null, false)
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                    // This closes the node opened by W, after all tab content has been emitted
                    // inside the column.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
