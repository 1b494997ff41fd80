// UiContentLambda's kinds 0 to 2, moved verbatim: their contents (VisibilityContent, ComposableSingletons.cachedIcon,
// ScreenComposables.title with Function1Wrapper) were lost in the shrink, and nothing builds these kinds. Out of the build.
package app.home.ui

            0 -> {
                val composer = p1 as w0.n_2
                // The content is drawn unless the low two bits of p2 equal 2 and composer.x()
                // returns true, in which case composer.N() runs instead; p2 = 6 gives 2 and leaves
                // the choice to x(), while p2 = 0 always draws.
                if ((p2 as Number).toInt() and 3 != 2 || !composer.x()) {
                    androidx.compose.animation.a_2.b(
                        (content as String).length > 0, null, null, null, null,
                        e1.i_2.d(-1755409677, VisibilityContent(0, payload as Function1<*, *>), composer),
                        composer, 196608
                    )
                } else {
                    composer.N()
                }
            }

            1 -> {
                val composer = p1 as w0.n_2
                if ((p2 as Number).toInt() and 3 != 2 || !composer.x()) {
                    // s0.n1_2.k is called only while the payload state's value is false, with
                    // content, a Function0, as its first argument and the cached icon.
                    if (!((payload as w0.u0_2).getValue() as Boolean)) {
                        s0.n1_2.k(
                            content as Function0<*>, null, false, null, null, null,
                            ComposableSingletons.cachedIcon, composer, 805306368, 510
                        )
                    }
                } else {
                    composer.N()
                }
            }

            2 -> {
                val composer = p1 as w0.n_2
                if ((p2 as Number).toInt() and 3 != 2 || !composer.x()) {
                    // s0.r_2.b is called only while the content state holds null, with the payload
                    // Function0 wrapped in a Function1Wrapper of kind 3.
                    if ((content as w0.h2_2).getValue() as String? == null) {
                        s0.r_2.b(
                            ScreenComposables.title, null,
                            e1.i_2.d(615086490, Function1Wrapper(payload as Function0<*>, 3), composer),
                            null, 0.0f, null, null, composer, 390, 250
                        )
                    }
                } else {
                    composer.N()
                }
            }

