/*
 * Forwards the Integer given to invoke into the held MutableIntState when index is 0; any other
 * index ignores the value.
 */
package app.match;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntValueSink implements Function1 {
    public final int index;
    public final MutableIntState state;

    public IntValueSink(int index, MutableIntState stepState) {
        this.index = index;
        this.state = stepState;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.index) {
            case 0: {
                // The cast and unboxing throw ClassCastException for a non-Integer value and
                // NullPointerException for null.
                this.state.setIntValue(((int)(((Integer)value))));
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
