package app.home.ui

import s0.*
import w0.*
import s0.j1_2
import s0.z2_2
import w0.f1_2

// Variant 0 shows an error icon, any other variant a loading indicator
public class ImageSlot(
    val variant: Int
) : pi.g_2 {
    /**
     * Both branches build the same full-size box and differ only in its child. A change to the box
     * setup has to be made in both.
     */
    override fun invoke(scope: Any?, it: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as w0.n_2
                val intVal = (changedArg as Number).toInt()
                // The mask here is 0x81 compared with 128, not the 0x11/16 used by two-argument
                // content.
                if ((intVal and 0x81) == 128 && composer.x()) {
                    composer.N()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.b
                    val boxPolicy = b0.p_2.e(i1.b_2.e, false)
                    val compositeHash = composer.P
                    val localMap: f1_2 = composer.m()
                    val modifier = i1.a_2.c(fillMaxSize, composer)
                    val nodeFactory = h2.j.b
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(boxPolicy, h2.j.f, composer)
                    w0.b_2.w(localMap, h2.j.e, composer)
                    val setHash = h2.j.g
                    if (composer.O || composer.H() != compositeHash) {
                        s5.a_2.q(compositeHash, composer, compositeHash, setHash)
                    }
                    w0.b_2.w(modifier, h2.j.d, composer)
                    // The icon is a platform drawable, so no app resource is needed to show the
                    // error state.
                    val painterResource = jd.a0_2.W(android.R.drawable.ic_dialog_alert, composer, 6)
                    val colorScheme = (composer.k(s0.q0.a) as s0.o0).w
                    // The icon is drawn at a fixed 48f size whatever the size of the box.
                    j1_2.a(painterResource, "Error loading image", androidx.compose.foundation.layout.d_2.f(i1.l_2.b, 48f), colorScheme, composer,
                        432, 0)
                    composer.p(true)
                }
                return ai.a0_2.a
            }
            else -> {
                val composer = composerArg as w0.n_2
                val intVal = (changedArg as Number).toInt()
                if ((intVal and 0x81) == 128 && composer.x()) {
                    composer.N()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.b
                    val boxPolicy = b0.p_2.e(i1.b_2.e, false)
                    val compositeHash = composer.P
                    val localMap: f1_2 = composer.m()
                    val modifier = i1.a_2.c(fillMaxSize, composer)
                    val nodeFactory = h2.j.b
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(boxPolicy, h2.j.f, composer)
                    w0.b_2.w(localMap, h2.j.e, composer)
                    val setHash = h2.j.g
                    if (composer.O || composer.H() != compositeHash) {
                        s5.a_2.q(compositeHash, composer, compositeHash, setHash)
                    }
                    w0.b_2.w(modifier, h2.j.d, composer)
                    z2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composer.p(true)
                }
                return ai.a0_2.a
            }
        }
    }
    
    companion object {
        @JvmField
        public val placeholderContent: ImageSlot = ImageSlot(1)
        @JvmField
        public val errorContent: ImageSlot = ImageSlot(0)
    }
}
