package app.ui.home;

import ai.Unit;
import pi.Function0;
import pi.Function1;
import w0.z0_2;

public final class IndexedActionLambda implements Function0 {
    public final int index;
    public final Object target;
    public final int kind;

    /**
     * Each constructor fixes kind, so the cast on target in invoke always matches: a Function1
     * gives kind 1, a z0_2 kind 0.
     */
    public IndexedActionLambda(int index, Function1 callback) {
        this.kind = 1;
        this.target = callback;
        this.index = index;
    }

    public IndexedActionLambda(int index, z0_2 state) {
        this.kind = 0;
        this.index = index;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((z0_2) this.target).i(this.index);
                break;
            }
            default: {
                // The callback receives the index boxed as an Integer.
                Number boxedIndex = Integer.valueOf(this.index);
                Function1 func = (Function1) this.target;
                func.invoke(boxedIndex);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
