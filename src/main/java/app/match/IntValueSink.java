package app.match;

import core.UnitValue;
import functions.Lambda1;
import geometry.IntPair;
import runtime.StepState;

/**
 * Callback whose index picks the input type. 0 stores a boxed Integer, and any other index stores
 * the first component of an IntPair.
 */
public final class IntValueSink implements Lambda1 {
    public final int index;
    public final StepState state;

    public IntValueSink(int index, StepState stepState) {
        this.index = index;
        this.state = stepState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.index) {
            case 0: {
                // A null or non-Integer argument throws here before the state changes.
                this.state.setValue(((int)(((Integer)obj))));
                return UnitValue.INSTANCE;
            }
            default: {
                StepState target = this.state;
                // The upper 32 bits of the packed value hold the first component
                int first = (int)(((IntPair)obj).packed >> 0x20);
                target.setValue(first);
                return UnitValue.INSTANCE;
            }
        }
    }
}
