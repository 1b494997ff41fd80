// App composables of AppUiHelpers that wait for their missing contents and bindings (IconActionCardContent,
// ContextStringAction, UiSingletons, LabeledItemContent, Surface(onClick)); out of the build.
package app.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxWidth
import com.selvovex.cmffclub.data.models.AppInfo
import com.selvovex.cmffclub.data.models.PaymentResponse
import com.selvovex.cmffclub.data.models.UserData
import e1.i_2
import ej.AppInfoRestart
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import i0.e_2
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.width
import i5.g_2
import kotlin.jvm.internal.x_2
import app.navigation.ComposableRestart
import oj.c_2
import app.firebase.WalletViewModel
import app.home.ui.CallbackContent
import app.home.ui.GuideCardContent
import app.home.ui.IconActionCardContent
import app.home.ui.LabeledItemContent
import app.home.ui.LabeledItemRestart
import app.home.ui.PaymentItemRestart
import app.match.BalanceSectionRestart
import app.match.ContextStringAction
import app.match.GuideAction
import app.match.IconActionCardRestart
import app.match.LinkButtonRestart
import app.match.PaymentItemContent
import app.match.StatsCardContent
import app.match.StatsCardRestart
import app.match.UiSingletons
import app.match.WalletContent
import androidx.compose.ui.graphics.vector.ImageVector
import v2.k_2
import w0.n_2
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import app.compose.lowered.Material3

/**
 * Each composable here ORs changed with bits chosen by checking some of its arguments on the
 * composer, tests the result against a mask and target, then either calls composer.N() or builds
 * its content. In every case it ends by storing a restart object on the scope from composer.r(),
 * when that scope is non-null; the object holds the original arguments and the unmodified changed
 * value.
 */
object AppUiHelpersPending {
        @JvmStatic
        fun IconActionCard(
            color: Long,
            icon: ImageVector,
            label: String,
            onClick: Function0<*>,
            composer: n_2,
            changed: Int,
        ) {
            composer.U(-319669699)
            // Checked arguments add one of two values: color 4 or 2, icon 32 or 16, onClick 2048
            // or 1024. label is never checked, so bit 7, which the test requires, can only come
            // from changed: with changed = 0 and all three checks false, dirty is 1042, which
            // masked with 0x493 stays 1042 rather than 1170.
            val dirty = changed or (if (composer.f(color)) 4 else 2) or (if (composer.g(icon)) 32 else 16) or
                (if (composer.i(onClick)) 2048 else 1024)
            // 0x493 is 1171 and the target 1170 (0x492), so bit 0 must be clear and bits 1, 4, 7
            // and 10 set. Only then, if composer.x() also holds, composer.N() runs in place of
            // emitting. The other composables below use the same test with their own masks.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                val width = 150f
                // The packed flags move onClick's bits from 1024/2048 down to 2/4 and color's from
                // 2/4 up to 8192/16384, matching their first and fifth places in groups of three
                // bits, with 0x30 in the width modifier's group; onClick 2048 and color 4 give 4 |
                // 48 | 16384 = 16436. label reaches the card only through IconActionCardContent.
                u3_2.b(
                    onClick, width(Modifier, width), false, e_2.a, color, 0L, 0.0f, null, null,
                    i_2.d(510713096, IconActionCardContent(icon, label), composer), composer,
                    ((dirty shr 9) and 0xe) or 0x30 or ((dirty shl 12) and 0xe000), 996,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = IconActionCardRestart(color, icon, label, onClick, changed)
            }
        }

        @JvmStatic
        fun LinkButton(
            link: String,
            composer: n_2,
            changed: Int,
        ) {
            composer.U(-863754957)
            val dirty = changed or (if (composer.g(link)) 4 else 2)
            // Only link is checked here: with changed = 0 and composer.g(link) false, dirty is 2
            // and passes the test, while g true gives 4, and 4 & 3 = 0 sends control to the else
            // branch.
            if ((dirty and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val fill = FillWholeMaxWidth
                val padding = 16f
                // Mask 2 zeroes the vertical padding, so the full-width row gets 16 dp on the left
                // and right only; its policy centers children horizontally and aligns them to the
                // top.
                val rowModifier = padding(fill, padding, 0.0f, 2)
                val rowPolicy = rowMeasurePolicy(Arrangement.Center, Alignment.Top, composer, 6)
                // The hash, locals and materialized modifier are read before the node is created,
                // then written to it in the order measure policy, locals, hash, modifier.
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = materialize(rowModifier, composer)
                val constructor = ComposeUiNode.Constructor
                composer.W()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                w0.b_2.w(rowPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                w0.b_2.w(rowLocals, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when composer.O holds or the value from H() differs
                // from rowHash.
                if (composer.O || composer.H() != rowHash) {
                    s5.a_2.q(rowHash, composer, rowHash, setHash)
                }
                w0.b_2.w(rowMaterialized, ComposeUiNode.SetModifier, composer)
                val colors = s0.u_2.a((composer.k(Material3Locals.LocalColorScheme) as ColorScheme).primary, 0L, 0L, composer, 14)
                // Mask 7 zeroes start, top and end, leaving only 16 dp of bottom padding under the
                // button.
                val buttonModifier = padding(Modifier, 0.0f, 0.0f, 0.0f, padding, 7)
                composer.S(-1633490746)
                // The action is rebuilt when link's group reads 4 or the context differs, so a new
                // link or context never reuses an old action.
                val invalid = ((dirty and 0xe) == 4) or composer.i(context)
                var remembered = composer.H()
                // A new ContextStringAction over context and link is built and handed to d0 when
                // invalid is true or H() returned w0.k_2.a; otherwise the earlier action serves as
                // onClick.
                if (invalid || remembered === w0.k_2.a) {
                    remembered = ContextStringAction(2, context, link)
                    composer.d0(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.p(false)
                // The button's content comes from UiSingletons.buttonContent, so link reaches the
                // button only through the click action.
                Material3.Button(onClick, buttonModifier, false, null, colors, null, null, null, UiSingletons.buttonContent, composer, 805306416, 492)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = LinkButtonRestart(link, changed, 0)
            }
        }

        @JvmStatic
        fun LabeledItem(
            label: String,
            value: Int,
            composer: n_2,
            changed: Int,
        ) {
            composer.U(-1360700352)
            // Only value is checked, adding 256 or 128; bits 1 and 4 can come only from changed.
            // With changed = 18 and e(value) false, 128 | 18 = 146 passes; with e true, 274 & 0x93
            // = 18 and the content is built.
            if ((((if (composer.e(value)) 256 else 128) or changed) and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                x7.h_2.a(null, i_2.d(452093082, LabeledItemContent(value, label), composer), composer, 48, 1)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = LabeledItemRestart(label, value, changed)
            }
        }

}
