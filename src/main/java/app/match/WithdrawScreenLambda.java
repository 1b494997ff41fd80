/*
 * Restart body that calls AppUtils.MatchEntryDialog again with the arguments captured at
 * construction. It holds the dialog's callbacks, resource ids and message, and on each invoke
 * passes them along with a recalculated changed value.
 */
package app.match;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WithdrawScreenLambda implements Function2 {
    public final Function0 onDismiss;
    public final int titleRes;
    public final int subtitleRes;
    public final int iconRes;
    public final int labelRes;
    public final String message;
    public final Function0 onAction;
    public final Function1 onValueChange;
    /**
     * Changed bits from the original call. Each invoke reuses them in place of the value it
     * receives.
     */
    public final int changedFlags;

    public WithdrawScreenLambda(Function0 onDismiss, int titleRes, int subtitleRes, int iconRes, int labelRes, String message, Function0 onAction, Function1 onValueChange, int changedFlags) {
        this.onDismiss = onDismiss;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.message = message;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer, or the cast throws; the second argument is never
        // read.
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;

        // The incoming changed argument is ignored. The lowest bit of changedFlags is forced on
        // before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // The eight captured values go in the same order the constructor takes them, followed by
        // the composer and the adjusted flags.
        AppUtils.MatchEntryDialog(
                this.onDismiss,
                this.titleRes,
                this.subtitleRes,
                this.iconRes,
                this.labelRes,
                this.message,
                this.onAction,
                this.onValueChange,
                composer2,
                updatedChanged
        );
        return Unit.INSTANCE;
    }
}
