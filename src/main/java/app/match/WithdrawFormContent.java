package app.match;

import androidx.compose.runtime.MutableState;

import com.selvovex.cmffclub.R;

import app.auth.DialogDismissAction;
import app.ui.controls.ComposeUtilsKt;
import app.ui.controls.HiddenIcons;
import app.ui.controls.VisibleIcons;
import app.ui.home.ButtonLambdaHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each kind is one composable body, and all of them read the same state. Kinds 0, 2, 5, 10 and 11
 * expect a String or null. The other kinds expect a Boolean, and a null value fails at
 * booleanValue().
 */
public final class WithdrawFormContent implements Function2 {
    public final int kind;
    public final MutableState state;

    public WithdrawFormContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object lastBlock = this.state;
                // When the low two bits of flags equal 2 (flags 6 gives 6 & 3 = 2) and
                // composer2.x() is true, nothing is drawn and only composer2.N() runs. Every kind
                // starts with this guard.
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    String errorMsg = (String) ((MutableState) lastBlock).getValue();
                    // A null message draws nothing, so setting the error state to null removes the
                    // text.
                    if (errorMsg != null) {
                        s0.z4_2.b(
                                errorMsg,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer2,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    // S here and the later p(false) bracket the cache check. Both paths of the
                    // check reach p(false), so keep the two calls paired when editing.
                    composer2.S(5004770);
                    Object cachedValue = composer2.H();
                    w0.q0 emptyMarker = w0.k_2.a;

                    // A new DialogDismissAction is built only when H() returns the exact object
                    // w0.k_2.a. Otherwise the returned object is reused as is and must already be
                    // a Function0.
                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) expando;
                        cachedValue = new DialogDismissAction(showPasswordState, 5);
                        composer2.d0(cachedValue);
                    }

                    Function0 onToggleVisibility = (Function0) cachedValue;
                    composer2.p(false);

                    ComposeUtilsKt.IconButton(
                            "Cancel",
                            null,
                            false,
                            0,
                            0,
                            false,
                            null,
                            null,
                            onToggleVisibility,
                            composer2,
                            100663302,
                            254
                    );
                }
                return Unit.INSTANCE;
            }
            case 2: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object lastBlock = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    // Same body as kind 0: text only for a non-null message.
                    String errorMsg = (String) ((MutableState) lastBlock).getValue();
                    if (errorMsg != null) {
                        s0.z4_2.b(
                                errorMsg,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer2,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    MutableState showPasswordState = (MutableState) expando;

                    // Text and icon follow the same flag. True shows visibilityIcon with "Hide
                    // password"; false shows the off icon with "Show password".
                    boolean showPassword = ((Boolean) showPasswordState.getValue()).booleanValue();

                    s0.j1_2.b(
                            showPassword ? VisibleIcons.visibilityIcon() : HiddenIcons.visibilityOffIcon(),
                            showPassword ? "Hide password" : "Show password",
                            null,
                            0L,
                            composer2,
                            0,
                            12
                    );
                }
                return Unit.INSTANCE;
            }
            case 4: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    composer2.S(5004770);
                    Object cachedValue = composer2.H();
                    w0.q0 emptyMarker = w0.k_2.a;

                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) expando;
                        // Each cached action captures its own variant: 10 here, 11 in kind 7, 12
                        // in kind 9, and 19 in kind 12.
                        cachedValue = new DialogDismissAction(showPasswordState, 10);
                        composer2.d0(cachedValue);
                    }

                    Function0 onToggleVisibility = (Function0) cachedValue;

                    composer2.p(false);

                    // The icon content is kind 3 of this class on the same state, so button and
                    // icon read one MutableState. Kinds 7 and 9 pair with 6 and 8 the same way,
                    // and renumbering kinds must keep these pairs.
                    s0.n1_2.h(
                            onToggleVisibility,
                            null,
                            false,
                            null,
                            e1.i_2.d(
                                    2066185120,
                                    new WithdrawFormContent((MutableState) expando, 3),
                                    composer2
                            ),
                            composer2,
                            196614,
                            30
                    );
                }
                return Unit.INSTANCE;
            }
            case 5: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object lastBlock = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    // Same body as kind 0.
                    String errorMsg = (String) ((MutableState) lastBlock).getValue();
                    if (errorMsg != null) {
                        s0.z4_2.b(
                                errorMsg,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer2,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    MutableState showPasswordState = (MutableState) expando;

                    // Same mapping as kind 3: a true value shows the hide label.
                    boolean showPassword = ((Boolean) showPasswordState.getValue()).booleanValue();

                    s0.j1_2.b(
                            showPassword ? VisibleIcons.visibilityIcon() : HiddenIcons.visibilityOffIcon(),
                            showPassword ? "Hide password" : "Show password",
                            null,
                            0L,
                            composer2,
                            0,
                            12
                    );
                }
                return Unit.INSTANCE;
            }
            case 7: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    composer2.S(5004770);
                    Object cachedValue = composer2.H();
                    w0.q0 emptyMarker = w0.k_2.a;

                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) expando;
                        cachedValue = new DialogDismissAction(showPasswordState, 11);
                        composer2.d0(cachedValue);
                    }

                    Function0 onToggleVisibility = (Function0) cachedValue;

                    composer2.p(false);

                    // The icon content is kind 6 on the same state.
                    s0.n1_2.h(
                            onToggleVisibility,
                            null,
                            false,
                            null,
                            e1.i_2.d(
                                    -465956450,
                                    new WithdrawFormContent((MutableState) expando, 6),
                                    composer2
                            ),
                            composer2,
                            196614,
                            30
                    );
                }
                return Unit.INSTANCE;
            }
            case 8: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    MutableState showPasswordState = (MutableState) expando;

                    boolean showPassword = ((Boolean) showPasswordState.getValue()).booleanValue();

                    s0.j1_2.b(
                            showPassword ? VisibleIcons.visibilityIcon() : HiddenIcons.visibilityOffIcon(),
                            showPassword ? "Hide password" : "Show password",
                            null,
                            0L,
                            composer2,
                            0,
                            12
                    );
                }
                return Unit.INSTANCE;
            }
            case 9: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    composer2.S(5004770);
                    Object cachedValue = composer2.H();
                    w0.q0 emptyMarker = w0.k_2.a;

                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) expando;
                        cachedValue = new DialogDismissAction(showPasswordState, 12);
                        composer2.d0(cachedValue);
                    }

                    Function0 onToggleVisibility = (Function0) cachedValue;

                    composer2.p(false);

                    // The icon content is kind 8 on the same state.
                    s0.n1_2.h(
                            onToggleVisibility,
                            null,
                            false,
                            null,
                            e1.i_2.d(
                                    800114335,
                                    new WithdrawFormContent((MutableState) expando, 8),
                                    composer2
                            ),
                            composer2,
                            196614,
                            30
                    );
                }
                return Unit.INSTANCE;
            }
            case 10: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object lastBlock = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    // Same body as kind 0.
                    String errorMsg = (String) ((MutableState) lastBlock).getValue();
                    if (errorMsg != null) {
                        s0.z4_2.b(
                                errorMsg,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer2,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object lastBlock = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    // Same body as kind 0.
                    String errorMsg = (String) ((MutableState) lastBlock).getValue();
                    if (errorMsg != null) {
                        s0.z4_2.b(
                                errorMsg,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer2,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    composer2.S(5004770);
                    Object cachedValue = composer2.H();
                    w0.q0 emptyMarker = w0.k_2.a;

                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) expando;
                        cachedValue = new DialogDismissAction(showPasswordState, 19);
                        composer2.d0(cachedValue);
                    }

                    Function0 confirmAction = (Function0) cachedValue;
                    composer2.p(false);

                    // Unlike kinds 4, 7 and 9, the content here is ButtonLambdaHolder.secondLambda
                    // rather than a nested WithdrawFormContent, so the state does not reach the
                    // label.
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
            // This also handles every kind above 12.
            default: {
                w0.n_2 composer2 = (w0.n_2) composer;
                int flags = ((Number) changed).intValue();
                Object expando = this.state;
                if ((flags & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    MutableState showPasswordState = (MutableState) expando;

                    // Here true selects eye_closed and false selects eye. This kind draws a
                    // drawable resource instead of the vector icons used by kinds 3, 6 and 8.
                    int eyeDrawable = ((Boolean) showPasswordState.getValue()).booleanValue()
                            ? R.drawable.eye_closed
                            : R.drawable.eye;

                    s0.j1_2.a(
                            jd.a0_2.W(eyeDrawable, composer2, 0),
                            null,
                            null,
                            ((s0.o0) composer2.k(s0.q0.a)).a,
                            composer2,
                            48,
                            4
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
