package app.home.ui

import app.ui.home.IndexedActionLambda
import app.home.tabs.ScreenBackground
import app.ui.home.StatusTextContent
import app.ui.common.Spacers
import s0.n
import w0.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.Spacer
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.size

/**
 * Composable content lambdas shared by several screens; [kind] selects which one is run.
 */
class UiContentLambda(val kind: Int, val content: Any?, val payload: Any?) : Function2<Any?, Any?, Any> {

    /**
     * Fixes kind 4; payload is the icon drawn before the content text.
     */
    constructor(payload: v1.f, content: String) : this(4, content, payload)

    /**
     * p1 is the composer and p2 the change bitmask; every kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            3 -> {
                val composer = p1 as w0.n_2
                if ((p2 as Number).toInt() and 3 != 2 || !composer.x()) {
                    val padding = 8f
                    val modifier = padding(Modifier, padding)
                    val title = content as String
                    val subtitle = payload as String
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = materialize(modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emits the row layout node and applies its measure policy, locals and modifier.
                    composer.W()
                    // composer.O selects between creating a new node with the factory and reusing
                    // the existing one.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    w0.b_2.w(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the stored value
                    // differs, which avoids redundant writes on recomposition.
                    if (composer.O || composer.H() != keyHash) {
                        s5.a_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.b_2.w(materialized, ComposeUiNode.SetModifier, composer)
                    s0.z4_2.b(
                        title, null, 0L, 0L, v2.v_2.o, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038
                    )
                    Spacers.horizontalSpace(5, composer, 54)
                    s0.z4_2.b(
                        subtitle, null, 0L, 0L, v2.v_2.q, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038
                    )
                    // Closes the node opened by composer.W(); the call count must match or the
                    // group structure breaks.
                    composer.p(true)
                } else {
                    composer.N()
                }
            }

            4 -> {
                val composer = p1 as w0.n_2
                if ((p2 as Number).toInt() and 3 != 2 || !composer.x()) {
                    val horizontalPadding = 4f
                    val verticalPadding = 12f
                    val base = Modifier
                    val modifier = padding(base, horizontalPadding, verticalPadding)
                    val arrangement = Arrangement.Center
                    val alignment = Alignment.CenterVertically
                    val icon = payload as v1.f
                    val text = content as String
                    val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = materialize(modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emits the row layout node and applies its measure policy, locals and modifier.
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    w0.b_2.w(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.H() != keyHash) {
                        s5.a_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.b_2.w(materialized, ComposeUiNode.SetModifier, composer)
                    s0.j1_2.b(
                        icon, null, size(base, s0.u_2.e), 0L,
                        composer, 48, 8
                    )
                    Spacer(size(base, s0.u_2.f), composer)
                    s0.z4_2.b(
                        text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(s0.d5_2.a) as s0.c5_2).n, composer, 0, 0, 65534
                    )
                    composer.p(true)
                } else {
                    composer.N()
                }
            }

            else -> {
                val composer = p1 as w0.n_2
                if ((p2 as Number).toInt() and 3 != 2 || !composer.x()) {
                    // Every item must be a String, or the cast throws ClassCastException.
                    val titles = content as List<*>
                    val selectedIndex = payload as w0.z0_2
                    titles.forEachIndexed { index, item ->
                        val str = item as String
                        // Exactly one tab is selected when h() is a valid index; if it is out of
                        // range, none is.
                        val isSelected = selectedIndex.h() == index

                        val color = if (isSelected) {
                            ScreenBackground.accentColor
                        } else {
                            ScreenBackground.dangerColor
                        }

                        // The group opened here with key -1633490746 is closed by
                        // composer.p(false) below; both calls must stay paired.
                        composer.S(-1633490746)
                        val invalid = composer.g(selectedIndex) or composer.e(index)
                        var onClick = composer.H()
                        // A new click lambda is built only when the state or index changed or
                        // nothing is stored yet. Otherwise the remembered one is reused so the tab
                        // keeps a stable callback.
                        if (invalid || onClick == w0.k_2.a) {
                            onClick = IndexedActionLambda(index, selectedIndex)
                            composer.d0(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.p(false)
                        s0.a4_2.b(
                            isSelected, action, null, false,
                            e1.i_2.d(-94296588, StatusTextContent(str, color, 0), composer),
                            e1.i_2.d(1000529845, StatusTextContent(str, color, 1), composer),
                            0L, 0L, composer, 221184
                        )
                    }
                } else {
                    composer.N()
                }
            }
        }
        return Unit
    }
}
