/*
 * Composable content blocks for a withdraw form, each chosen by kind and bound to one
 * MutableState. Kinds 0, 2, 5, 10 and 11 show the state's String as text and draw nothing while it
 * is null. Kinds 3, 6 and 8 draw a filled Visibility or VisibilityOff icon from a Boolean state.
 * Kinds 4, 7 and 9 draw an IconButton whose content is one of those icon kinds and whose click
 * runs a remembered DialogDismissAction. Kind 1 draws a "Cancel" button from ComposeUtilsKtKt, and
 * any other kind draws an eye drawable tinted with the theme's primary color.
 */
package app.match;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.MutableState;

import com.selvovex.cmffclub.R;

import app.auth.DialogDismissAction;
import app.ui.controls.ComposeUtilsKtKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material.icons.filled.VisibilityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorSchemeKt;
import app.compose.lowered.Material3;

public final class WithdrawFormContent implements Function2 {
    /**
     * Fixed per instance. Kinds 4, 7 and 9 build nested instances with kinds 3, 6 and 8, so those
     * pairs must change together if a kind is renumbered. Values outside 0 through 11, negatives
     * included, reach the default branch.
     */
    public final int kind;
    /**
     * Text kinds read this as a String that may be null. Icon kinds unbox it as a Boolean, so a
     * null value throws NullPointerException and a wrong type throws ClassCastException.
     */
    public final MutableState state;

    public WithdrawFormContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts composer and changed itself and returns Unit on its own, so a new kind
        // needs its own copy of the guard and the return.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object messageState = this.state;
                // When the low two bits of changed equal 2 (value 6 gives 6 & 3 = 2) and
                // composer.getSkipping() is true, nothing is drawn and only composer.skipToGroupEnd() runs. Every kind
                // starts with this guard.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // Skipping leaves this group's earlier output in place, so the message shown
                    // last time stays on screen.
                    composer.skipToGroupEnd();
                } else {
                    // The state is read during composition, so a change to the message recomposes
                    // this block. A null value emits no Text, which removes the line once the
                    // error is cleared.
                    String errorMsg = (String) ((MutableState) messageState).getValue();
                    if (errorMsg != null) {
                        Material3.Text(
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
                                composer,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object booleanState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // startReplaceGroup here and the later endReplaceGroup() bracket the cache check. Both paths of the
                    // check reach endReplaceGroup(), so keep the two calls paired when editing.
                    composer.startReplaceGroup(5004770);
                    // On the first composition this slot yields the Empty marker; after that it
                    // yields whatever updateRememberedValue stored.
                    Object cachedValue = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();

                    // A new DialogDismissAction is built only when rememberedValue() returns the exact object
                    // androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the returned object is reused as is and must already be
                    // a Function0.
                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) booleanState;
                        // Built with kind 5 and the Boolean state, then stored so the same click
                        // handler instance reaches the button on every recomposition.
                        cachedValue = new DialogDismissAction(showPasswordState, 5);
                        // The cache has no key, so a later composition that passes a different
                        // state object still reuses the action built around the first one.
                        composer.updateRememberedValue(cachedValue);
                    }

                    Function0 onToggleVisibility = (Function0) cachedValue;
                    composer.endReplaceGroup();

                    // Only the fixed label "Cancel" and the remembered action are supplied; the
                    // other arguments stay false, zero or null.
                    ComposeUtilsKtKt.IconButton(
                            "Cancel",
                            null,
                            false,
                            0,
                            0,
                            false,
                            null,
                            null,
                            onToggleVisibility,
                            composer,
                            100663302,
                            254
                    );
                }
                return Unit.INSTANCE;
            }
            // Same body as kind 0: the String state is shown as text, and nothing is drawn while
            // it is null.
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object messageState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Read during composition, as in kind 0, so clearing this state to null
                    // removes the text on the next recomposition.
                    String errorMsg = (String) ((MutableState) messageState).getValue();
                    if (errorMsg != null) {
                        Material3.Text(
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
                                composer,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object booleanState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The cast is unchecked; the unbox on the next read throws
                    // NullPointerException if the state holds null.
                    MutableState showPasswordState = (MutableState) booleanState;

                    // Text and icon follow the same flag. True shows Visibility with "Hide
                    // password"; false shows the off icon with "Show password".
                    boolean showPassword = ((Boolean) showPasswordState.getValue()).booleanValue();

                    // The image and its description come from one read of the flag, so they cannot
                    // disagree within a single composition.
                    Material3.Icon(
                            showPassword ? VisibilityKt.getVisibility(Icons.Filled.INSTANCE) : VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE),
                            showPassword ? "Hide password" : "Show password",
                            null,
                            0L,
                            composer,
                            0,
                            12
                    );
                }
                return Unit.INSTANCE;
            }
            // Clickable wrapper for the kind 3 icon; a click runs the remembered
            // DialogDismissAction built with kind 10.
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object booleanState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same keyless remember pattern as kind 1. The replace group surrounds only
                    // the cache lookup and closes before the button is composed.
                    composer.startReplaceGroup(5004770);
                    Object cachedValue = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();

                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) booleanState;
                        // Each button kind passes a different DialogDismissAction kind: 10 here,
                        // 11 for kind 7 and 12 for kind 9.
                        cachedValue = new DialogDismissAction(showPasswordState, 10);
                        composer.updateRememberedValue(cachedValue);
                    }

                    Function0 onToggleVisibility = (Function0) cachedValue;

                    composer.endReplaceGroup();

                    // The remembered action is the first argument, and the icon content lambda
                    // comes fifth.
                    Material3.IconButton(
                            onToggleVisibility,
                            null,
                            false,
                            null,
                            app.compose.lowered.RuntimeInternals.rememberComposableLambda(
                                    2066185120,
                                    new WithdrawFormContent((MutableState) booleanState, 3),
                                    composer
                            ),
                            composer,
                            196614,
                            30
                    );
                }
                return Unit.INSTANCE;
            }
            // Same body as kind 0, reading the String state bound to this instance.
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object messageState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String errorMsg = (String) ((MutableState) messageState).getValue();
                    if (errorMsg != null) {
                        Material3.Text(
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
                                composer,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            // Icon content for kind 7; it behaves exactly like kind 3 and also needs a non-null
            // Boolean.
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object booleanState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState showPasswordState = (MutableState) booleanState;

                    boolean showPassword = ((Boolean) showPasswordState.getValue()).booleanValue();

                    // Visibility with "Hide password" when true, and VisibilityOff with "Show
                    // password" when false.
                    Material3.Icon(
                            showPassword ? VisibilityKt.getVisibility(Icons.Filled.INSTANCE) : VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE),
                            showPassword ? "Hide password" : "Show password",
                            null,
                            0L,
                            composer,
                            0,
                            12
                    );
                }
                return Unit.INSTANCE;
            }
            // Same as kind 4 except that it passes DialogDismissAction kind 11 and uses kind 6 for
            // its icon under a different lambda key.
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object booleanState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Object cachedValue = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();

                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) booleanState;
                        cachedValue = new DialogDismissAction(showPasswordState, 11);
                        composer.updateRememberedValue(cachedValue);
                    }

                    Function0 onToggleVisibility = (Function0) cachedValue;

                    composer.endReplaceGroup();

                    // The icon content comes from the kind 6 instance created below around the
                    // same Boolean state.
                    Material3.IconButton(
                            onToggleVisibility,
                            null,
                            false,
                            null,
                            app.compose.lowered.RuntimeInternals.rememberComposableLambda(
                                    -465956450,
                                    new WithdrawFormContent((MutableState) booleanState, 6),
                                    composer
                            ),
                            composer,
                            196614,
                            30
                    );
                }
                return Unit.INSTANCE;
            }
            // Icon content for kind 9; it behaves exactly like kind 3 and also needs a non-null
            // Boolean.
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object booleanState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState showPasswordState = (MutableState) booleanState;

                    boolean showPassword = ((Boolean) showPasswordState.getValue()).booleanValue();

                    Material3.Icon(
                            showPassword ? VisibilityKt.getVisibility(Icons.Filled.INSTANCE) : VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE),
                            showPassword ? "Hide password" : "Show password",
                            null,
                            0L,
                            composer,
                            0,
                            12
                    );
                }
                return Unit.INSTANCE;
            }
            // Same as kind 4 except that it passes DialogDismissAction kind 12 and uses kind 8 for
            // its icon under another lambda key.
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object booleanState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Object cachedValue = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();

                    if (cachedValue == emptyMarker) {
                        MutableState<Boolean> showPasswordState = (MutableState<Boolean>) booleanState;
                        cachedValue = new DialogDismissAction(showPasswordState, 12);
                        composer.updateRememberedValue(cachedValue);
                    }

                    Function0 onToggleVisibility = (Function0) cachedValue;

                    composer.endReplaceGroup();

                    // The click action is the one cached in the replace group just above, and the
                    // content is the kind 8 icon built over the same state.
                    Material3.IconButton(
                            onToggleVisibility,
                            null,
                            false,
                            null,
                            app.compose.lowered.RuntimeInternals.rememberComposableLambda(
                                    800114335,
                                    new WithdrawFormContent((MutableState) booleanState, 8),
                                    composer
                            ),
                            composer,
                            196614,
                            30
                    );
                }
                return Unit.INSTANCE;
            }
            // Same body as kind 0: the String is shown when non-null, and nothing is drawn
            // otherwise.
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object messageState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String errorMsg = (String) ((MutableState) messageState).getValue();
                    if (errorMsg != null) {
                        Material3.Text(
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
                                composer,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            // Same body as kind 0: the String is shown when non-null, and nothing is drawn
            // otherwise.
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object messageState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String errorMsg = (String) ((MutableState) messageState).getValue();
                    if (errorMsg != null) {
                        Material3.Text(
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
                                composer,
                                0,
                                0,
                                131070
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            // Drawable-based visibility icon, reached by every kind outside 0 through 11.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Object booleanState = this.state;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState showPasswordState = (MutableState) booleanState;

                    // True selects R.drawable.eye_closed and false selects R.drawable.eye;
                    // painterResource below turns the chosen id into a painter.
                    int eyeDrawable = ((Boolean) showPasswordState.getValue()).booleanValue()
                            ? R.drawable.eye_closed
                            : R.drawable.eye;

                    // No content description is given. The tint is the primary color read through
                    // composer.consume of LocalColorScheme, so a change of color scheme recomposes
                    // this icon.
                    Material3.Icon(
                            app.compose.lowered.ResourcesKt.painterResource(eyeDrawable, composer, 0),
                            null,
                            null,
                            Material3.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())),
                            composer,
                            48,
                            4
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
