// Library copy moved out of HistoryScreen.kt: its kind 0, coil3 SubcomposeAsyncImage's BoxWithConstraints content; out of the build.

            0 -> {
                val scope = receiver as androidx.compose.foundation.layout.c_2
                val composer = composerObject as w0.n_2
                val changed = (changedObject as Number).toInt()
                // Skip when the arguments are unchanged and the composer can skip.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val state = items as r6.r_2
                    val constraints = scope.b
                    // A value derived from scope.b is written into the items state before the
                    // content is called, so the content reads it in the same pass.
                    state.b.q(d3.a_2(constraints))
                    (tabState as e1.d_2).a(
                        r6.v_2(scope, onItemClick as r6.j, onRetry as i1.c_2, filterState as f2.j),
                        composer,
                        0,
                    )
                }
                return Unit
            }
