/*
 * Replays MatchDetailsKt.InfoChip with a stored name and long value, passing flags with its lowest
 * bit set through updateChangedFlags; the changed argument of invoke is not read.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NamedTimeLambda implements Function2 {
    public final int flags;
    public final long timeMillis;
    public final String name;

    public NamedTimeLambda(String name, long value, int flags) {
        this.name = name;
        this.timeMillis = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MatchDetailsKt.InfoChip(this.name, this.timeMillis, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
