/*
 * Draws a balance button through a Compose composer. invoke reads the UserData held in
 * userDataState, adds balance and paid into one nullable total, and remembers a NavigationAction
 * that wraps navigate. It then hands the total and that action to UiHelpers.BalanceButton. The
 * remembered action lives inside a replace group, so startReplaceGroup and endReplaceGroup must
 * stay paired around the rememberedValue and updateRememberedValue calls.
 */
package app.ui.home;

import com.selvovex.cmffclub.data.models.UserData;

import app.ui.style.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.auth.NavigationAction;

import kotlin.Unit;

/**
 * mode 0 builds its click action as NavigationAction(9, navigate), any other mode as
 * NavigationAction(12, navigate); the rest is identical.
 */
public final class BalanceContentLambda implements Function2 {
    public final int mode;
    /**
     * The click action wraps navigate rather than calling it; passing a different navigate
     * instance makes the composer rebuild that action.
     */
    public final Function1 navigate;
    /**
     * Read twice on each invoke; a null value means there is no user data yet.
     */
    public final State userDataState;

    public BalanceContentLambda(Function1 navigate, State userDataState, int mode) {
        this.mode = mode;
        this.navigate = navigate;
        this.userDataState = userDataState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                Number changedFlags = (Number) changedArg;
                // Nothing changed: skip recomposing this group
                if ((changedFlags.intValue() & 3) == 2) {
                    // Skipping needs both the flag test and composer.getSkipping(); if the
                    // composer cannot skip, the body runs even when the flags say nothing changed.
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                State userDataState = this.userDataState;
                // Reading the State during composition ties this group to it, so a new UserData
                // value leads Compose to call invoke again.
                UserData userData = (UserData) userDataState.getValue();
                // Shown amount is balance plus paid amount
                Integer totalBalance = null;
                if (userData != null) {
                    int balance = userData.getBalance();
                    // The second read feeds only the paid part, which counts as 0 when that read
                    // is null. Example: balance 120 and paid 30 give 150; with no UserData at all
                    // the total stays null.
                    UserData latest = (UserData) userDataState.getValue();
                    totalBalance = balance + (latest != null ? latest.getPaid() : 0);
                }
                // The int is a fixed group key; the endReplaceGroup call below closes this group
                // and must run on the same path.
                $composer.startReplaceGroup(5004770);
                Function1 navigate = this.navigate;
                // changed compares navigate with the value stored at this slot in the last
                // composition and records the new one.
                boolean changed = $composer.changed(navigate);
                Object onClick = $composer.rememberedValue();
                // The click action is kept in the composition and rebuilt only when navigate
                // changed or the stored slot equals androidx.compose.runtime.Composer.Companion.getEmpty(), so recomposition reuses one
                // instance.
                if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new NavigationAction(9, navigate);
                    $composer.updateRememberedValue(onClick);
                }
                $composer.endReplaceGroup();
                // BalanceButton takes a nullable Integer, so missing UserData reaches it as null
                // rather than 0.
                UiHelpers.BalanceButton(totalBalance, (Function0) onClick, $composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as case 0: the skip check, the total of balance plus paid, the
                // remembered action under the same group key, then BalanceButton.
                Composer composer = (Composer) composerArg;
                Number changedFlags = (Number) changedArg;
                if ((changedFlags.intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                State userDataState = this.userDataState;
                UserData userData = (UserData) userDataState.getValue();
                Integer totalBalance = null;
                if (userData != null) {
                    int balance = userData.getBalance();
                    UserData latest = (UserData) userDataState.getValue();
                    totalBalance = balance + (latest != null ? latest.getPaid() : 0);
                }
                composer.startReplaceGroup(5004770);
                Function1 navigate = this.navigate;
                boolean changed = composer.changed(navigate);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new NavigationAction(12, navigate);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceGroup();
                UiHelpers.BalanceButton(totalBalance, (Function0) onClick, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
