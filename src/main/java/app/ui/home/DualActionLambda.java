/*
 * Replays a TopBar call with two stored callbacks each time Compose invokes it with a composer;
 * mode chooses which screen's TopBar runs.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * mode 0 draws MatchDetailsKt.TopBar, any other value GameModeScreenKt.TopBar; both get
 * onBackClicked, onActionClicked and the constant 49.
 */
public final class DualActionLambda implements Function2 {
    public final Function0 onActionClicked;
    public final Function0 onBackClicked;
    public final int mode;

    /**
     * The back callback comes first and the action callback second, the same order both TopBar
     * calls use.
     */
    public DualActionLambda(Function0 onBackClicked, Function0 onActionClicked, int flags, int mode) {
        this.mode = mode;
        this.onBackClicked = onBackClicked;
        this.onActionClicked = onActionClicked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                // The changed value for TopBar is computed from the fixed constant on every call,
                // never from the incoming changed argument, so both branches pass the same number.
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                MatchDetailsKt.TopBar(this.onBackClicked, this.onActionClicked, (Composer) composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                GameModeScreenKt.TopBar(this.onBackClicked, this.onActionClicked, (Composer) composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
