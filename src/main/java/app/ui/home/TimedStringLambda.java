package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TimedStringLambda implements Function2 {
    public final long timeoutMillis;
    public final String name;
    public final String url;
    public final int flags;

    public TimedStringLambda(int flags, long timeoutMillis, String name, String url) {
        this.name = name;
        this.url = url;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags gets its lowest bit set before updateChangedFlags; the received changed argument goes
        // unused.
        MatchDetailsKt.TimeUnit(this.name, this.url, this.timeoutMillis, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
