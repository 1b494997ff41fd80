package app.ui.home;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;

public final class InstanceFactoryAction implements Function0 {
    public final int kind;

    public InstanceFactoryAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 is supported, returning a new MutableIntState (mutableIntStateOf(0)) per call; any other kind throws.
        switch (this.kind) {
            case 0: {
                return SnapshotIntStateKt.mutableIntStateOf(0);
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }
}
