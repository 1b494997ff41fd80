/*
 * Wraps a stored callback as a no-argument action. Kind 0 calls action with no arguments; any
 * other kind passes WalletDestination.INSTANCE to it. Both paths return Unit.
 */
package app.match;

import app.navigation.WalletDestination;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchLambda implements Function0 {
    public final int kind;
    /**
     * Must be a Function0 when kind is 0 and a Function1 for any other kind, since invoke casts it
     * that way and a mismatch throws ClassCastException.
     */
    public final Function action;

    public ActionDispatchLambda(Function action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.action).invoke();
                return Unit.INSTANCE;
            default:
                WalletDestination walletDestination = WalletDestination.INSTANCE;
                ((Function1) this.action).invoke(walletDestination);
                return Unit.INSTANCE;
        }
    }
}
