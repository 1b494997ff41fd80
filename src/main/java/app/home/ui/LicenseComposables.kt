package app.home.ui

import bars.AppBarsKt
import com.selvovex.cmffclub.data.models.Matches
import components.InfoIcons
import app.ui.controls.DividerKt
import app.ui.home.tabIndicatorColor
import app.navigation.RouteScreenContent
import w0.*
import s0.*

/** Composable contents taking one captured value, selected by [variant]. */
class LicenseComposables(@JvmField val captured: Any?, @JvmField val variant: Int) : pi.f<Any?, Any?, Any?, Any?> {

    /**
     * The composer and change flags arrive in the second and third arguments. The first argument
     * is read only by the else branch, as the tab position list.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as w0.n_2
        val changed = (o2 as Number).toInt()
        when (variant) {
            0 -> {
                // This test passes only when the 0x11 bits of changed equal 16. For example,
                // changed = 16 passes, while 17 or 0 do not.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.d_2.i(i1.l_2.b, 120f, 120f, 12), 16f)
                    val horizontalAlignment = i1.b_2.u
                    val arrangement = b0.i_2.e
                    // captured must be a non-null String; any other value throws here.
                    val text = captured as String
                    val measurePolicy = b0.w_2.a(arrangement, horizontalAlignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val locals = composer.m()
                    val materialized = i1.a_2.c(modifier, composer)
                    val constructor = h2.j.b
                    composer.W()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(measurePolicy, h2.j.f, composer)
                    w0.b_2.w(locals, h2.j.e, composer)
                    val setKeyHash = h2.j.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        s5.a_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    w0.b_2.w(materialized, h2.j.d, composer)
                    s0.z2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    DividerKt.VerticalSpacer(b0.z_2.a, 10f, composer, 54)
                    s0.z4_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    composer.p(true)
                }
            }
            1 -> {
                // The cast runs before the bit test, so a captured value that is not a Matches
                // throws even on a call that takes the N() path.
                val match = captured as Matches
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    InfoIcons.InfoRow("Type:", match.type, composer, 6)
                    // Only an entryFee of exactly 0 shows "Free". Every other value, including a
                    // negative one, shows "Paid".
                    InfoIcons.InfoRow("Match Type", if (match.entryFee == 0) "Free" else "Paid", composer, 6)
                    InfoIcons.InfoRow("Version", match.version, composer, 6)
                    // Amounts are prefixed with "৳" and printed as-is, so an entryFee of 50 shows
                    // as "৳50".
                    InfoIcons.InfoRow("Entry Fee:", "৳" + match.entryFee, composer, 6)
                    InfoIcons.InfoRow("Prize Pool:", "৳" + match.totalPrize, composer, 6)
                    InfoIcons.InfoRow("Per Kills", "৳" + match.perKill, composer, 6)
                    InfoIcons.InfoRow("Map:", match.map, composer, 6)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.a, 16f)
                    // The same 8f spacing is used by both the outer column and the header row.
                    val spacing = 8f
                    val arrangement = b0.i_2.g(spacing)
                    val instructions = captured as q2.f
                    val columnPolicy = b0.w_2.a(arrangement, i1.b_2.t, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = i1.a_2.c(modifier, composer)
                    val constructor = h2.j.b
                    composer.W()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = h2.j.f
                    w0.b_2.w(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = h2.j.e
                    w0.b_2.w(columnLocals, setLocals, composer)
                    val setKeyHash = h2.j.g
                    if (composer.O || composer.H() != columnKeyHash) {
                        s5.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = h2.j.d
                    w0.b_2.w(columnModifier, setModifier, composer)
                    // Header row: icon and title
                    val verticalAlignment = i1.b_2.r
                    val rowPolicy = b0.n1_2.b(b0.i_2.g(spacing), verticalAlignment, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = i1.a_2.c(i1.l_2.b, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(rowPolicy, setMeasurePolicy, composer)
                    w0.b_2.w(rowLocals, setLocals, composer)
                    if (composer.O || composer.H() != rowKeyHash) {
                        s5.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    w0.b_2.w(rowModifier, setModifier, composer)
                    s0.j1_2.b(DividerKt.getPaymentIcon(), null, null, (composer.k(s0.q0.a) as s0.o0).a, composer, 48, 4)
                    val titleStyle = (composer.k(s0.d5_2.a) as s0.c5_2).h
                    s0.z4_2.b("Payment Instructions", null, 0L, 0L, v2.v_2.p, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 196614, 0, 65502)
                    // This p(true) pairs with the row's W() and must come before n0.p0.b, so the
                    // instruction block is added after the header row. The final p(true) pairs
                    // with the column's W().
                    composer.p(true)
                    n0.p0.b(null, e1.i_2.d(1349276037, RouteScreenContent(5, instructions), composer), composer, 48)
                    composer.p(true)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    // Only a state value of 3 shows "Withdraw"; any other value shows "Continue".
                    s0.z4_2.b(if ((captured as w0.z0_2).h() == 3) "Withdraw" else "Continue", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    b0.b_2.b(androidx.compose.foundation.layout.d_2.j(i1.l_2.b, 8f), composer)
                    s0.j1_2.b(AppBarsKt.getContinueIcon(), null, null, 0L, composer, 48, 12)
                }
            }
            else -> {
                // This branch has no bit test, so it runs on every call.
                val tabPositions = o as List<*>
                // The index comes from captured.h() and must lie within tabPositions. An empty
                // list or an out-of-range value throws IndexOutOfBoundsException.
                val tabPosition = tabPositions[(captured as w0.z0_2).h()] as s0.b4_2
                val indicatorOffset = b0.b2_2(tabPosition, 7)
                val modifier = i1.a_2.a(i1.l_2.b, indicatorOffset)
                val color = tabIndicatorColor
                // The indicator is drawn with thickness 3f in MatchDetailsKt.tabIndicatorColor,
                // offset by the selected tab's position.
                s0.e4_2.a.a(modifier, 3f, color, composer, 432, 0)
            }
        }
        return ai.a0_2.a
    }
}
