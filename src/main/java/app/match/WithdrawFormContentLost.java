// WithdrawFormContent's kind 12, moved verbatim: its button label ButtonLambdaHolder.secondLambda draws
// app.ui.home.MatchActionLambda.no, which was lost in the shrink, and nothing builds this kind. Out of the build.
package app.match;

            case 12: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                // Takes the N() branch only when the low two bits of changed are 2 and x() returns
                // true; changed 6 has low bits 2, while 7 has low bits 3 and always reaches the
                // else branch.
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    composer2.S(5004770);
                    Object cachedValue = composer2.H();
                    w0.q0 emptyMarker = w0.k_2.a;

                    // The value read by H() is compared with w0.k_2.a, and only on a match is a
                    // DialogDismissAction built over the state and passed to d0; any other value
                    // read is cast to Function0 and used as the confirm action.
                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) expando;
                        cachedValue = new DialogDismissAction(showPasswordState, 19);
                        composer2.d0(cachedValue);
                    }

                    Function0 confirmAction = (Function0) cachedValue;
                    composer2.p(false);

                    s0.n1_2.k(
                            confirmAction,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ButtonLambdaHolder.secondLambda,
                            composer2,
                            805306374,
                            510
                    );
                }
                return Unit.INSTANCE;
            }
