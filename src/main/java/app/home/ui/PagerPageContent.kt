package app.home.ui

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.platform.LocalContext

/**
 * One page of the banner pager: a clickable image loaded from the page entry.
 */
class PagerPageContent(val items: List<*>, val context: Context, val loader: q6.l_2) :
    Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * pageIndex must be a valid index into items, and each entry must be a PageEntry.
     */
    override fun invoke(scope: Any?, pageIndex: Any?, composerParam: Any?, changedParam: Any?): Any {
        scope as PagerScope
        val page = (pageIndex as Number).toInt()
        val composer = composerParam as w0.n_2
        (changedParam as Number).toInt()
        val pageEntry = items[page] as PageEntry
        val modifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.a, 1.6f),
            p1.u_2.e, p1.m0_2.a
        )
        val measurePolicy = b0.p_2.e(i1.b_2.a, false)
        val keyHash = composer.P
        val localMap = composer.m()
        val materialized = i1.a_2.c(modifier, composer)
        val nodeFactory = h2.j.b
        // Emits the box layout node and applies its measure policy, locals and modifier.
        composer.W()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.g0()
        }
        w0.b_2.w(measurePolicy, h2.j.f, composer)
        w0.b_2.w(localMap, h2.j.e, composer)
        val setKeyHash = h2.j.g
        if (composer.O || composer.H() != keyHash) {
            s5.a_2.q(keyHash, composer, keyHash, setKeyHash)
        }
        w0.b_2.w(materialized, h2.j.d, composer)

        val requestBuilder = e7.d_2(composer.k(LocalContext) as Context)
        requestBuilder.c = pageEntry.url
        // A 200 crossfade is stored in the request extras below.
        val crossfade = h7.b_2(200)
        val extras = requestBuilder.o
        val extrasBuilder: q6.h_2
        // An existing extras builder is reused. An immutable q6.i_2 is copied into a builder and
        // stored back so the put below reaches the request. Any other type throws AssertionError.
        if (extras is q6.h_2) {
            extrasBuilder = extras
        } else {
            if (extras !is q6.i_2) {
                throw AssertionError()
            }
            extrasBuilder = q6.h_2(extras)
            requestBuilder.o = extrasBuilder
        }
        extrasBuilder.a.put(e7.i_2.b, crossfade)
        val imageRequest = requestBuilder.a()

        // The click lambda is remembered and rebuilt only when the page entry or context changed,
        // or when nothing is stored yet.
        composer.S(-1633490746)
        val entryChanged = composer.g(pageEntry)
        val context = this.context
        val invalid = entryChanged or composer.i(context)
        var onClick = composer.H()
        if (invalid || onClick == w0.k_2.a) {
            onClick = pj.y_2(5, pageEntry, context)
            composer.d0(onClick)
        }
        val clickAction = onClick as Function0<*>
        // Closes the group opened with key -1633490746.
        composer.p(false)

        val imageModifier = androidx.compose.foundation.a_2.e(i1.l_2.b, false, null, clickAction, 7)
            .j(androidx.compose.foundation.layout.d_2.b)
        val alignment = i1.b_2.e
        val model = s6.a_2(imageRequest, composer.k(r6.t_2.a) as r6.a_2, loader)
        val slot = r6.a0_2()
        val slotContent = e1.d_2(-1106738291, slot, true)
        r6.l_2.a(model, imageModifier, r6.j.B, null, alignment, f2.i_2.e, slotContent, composer, 1572912, 0)
        composer.p(true)
        return Unit
    }
}
