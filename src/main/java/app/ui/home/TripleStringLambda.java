package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TripleStringLambda implements Function2 {
    public final long startMillis;
    public final String first;
    public final String second;
    public final String third;
    public final long endMillis;

    public TripleStringLambda(String first, String second, String third, long startMillis, long endMillis, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The value passed to updateChangedFlags is always the constant 27649, whatever changed argument is
        // received.
        MatchDetailsKt.CountdownTimer(this.first, this.second, this.third, this.startMillis, this.endMillis, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27649));
        return Unit.INSTANCE;
    }
}
