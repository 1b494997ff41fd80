/*
 * Holds a fixed index and delivers it when invoked. With a MutableIntState target it stores the
 * index as the state's int value; with a Function1 target it boxes the index and calls the
 * function. Either way invoke returns Unit.
 */
package app.ui.home;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedActionLambda implements Function0 {
    public final int index;
    public final Object target;
    public final int kind;

    /**
     * Each constructor fixes kind, so the cast on target in invoke always matches: a Function1
     * gives kind 1, a MutableIntState kind 0.
     */
    public IndexedActionLambda(int index, Function1 callback) {
        this.kind = 1;
        this.target = callback;
        this.index = index;
    }

    public IndexedActionLambda(int index, MutableIntState state) {
        this.kind = 0;
        this.index = index;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((MutableIntState) this.target).setIntValue(this.index);
                break;
            }
            default: {
                // Kind 1 lands here; the index is boxed because Function1 takes an Object
                // argument.
                Number boxedIndex = Integer.valueOf(this.index);
                Function1 func = (Function1) this.target;
                func.invoke(boxedIndex);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
