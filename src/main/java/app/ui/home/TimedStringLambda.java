/*
 * Replays MatchDetailsKt.TimeUnit with a stored value, label and color each time Compose invokes
 * it with a composer.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TimedStringLambda implements Function2 {
    public final long color;
    public final String value;
    public final String label;
    public final int flags;

    /**
     * The constructor takes flags, color, value, label, while TimeUnit takes value, label, color;
     * keep this mapping when adding arguments.
     */
    public TimedStringLambda(int flags, long color, String value, String label) {
        this.value = value;
        this.label = label;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags gets its lowest bit set before updateChangedFlags; the received changed argument goes
        // unused.
        MatchDetailsKt.TimeUnit(this.value, this.label, this.color, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
