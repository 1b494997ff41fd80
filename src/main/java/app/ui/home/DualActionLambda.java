package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * mode 0 draws MatchDetailsKt.TopBar, any other value GameModeScreenKt.TopBar; both get
 * firstAction, secondAction and the constant 49.
 */
public final class DualActionLambda implements Function2 {
    public final Function0 secondAction;
    public final Function0 firstAction;
    public final int mode;

    public DualActionLambda(Function0 firstAction, Function0 secondAction, int flags, int mode) {
        this.mode = mode;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                MatchDetailsKt.TopBar(this.firstAction, this.secondAction, (Composer) composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                GameModeScreenKt.TopBar(this.firstAction, this.secondAction, (Composer) composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
