package app.match;

import androidx.compose.runtime.MutableState;

import app.navigation.MatchesScreen;
import app.ui.home.GameMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import payment.PaymentMethod;

/**
 * The roles of target and value depend on kind. Kind 0 stores target (a PaymentMethod) into value
 * (a MutableState). Other kinds pass value's game type to target (a Function1).
 */
public final class StateUpdateLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public StateUpdateLambda(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState state = (MutableState) this.value;
                PaymentMethod method = (PaymentMethod) this.target;
                state.setValue(method);
                return Unit.INSTANCE;
            default:
                Function1 navHandler = (Function1) this.target;
                GameMode gameMode = (GameMode) this.value;
                String gameType = gameMode.gameType;
                // The screen is built from gameType alone; the rest of the GameMode is not passed
                // on.
                MatchesScreen screen = new MatchesScreen(gameType);
                navHandler.invoke(screen);
                return Unit.INSTANCE;
        }
    }
}
