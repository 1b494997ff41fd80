package app.ui.home;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Replays InfoRow with its captured arguments; defaultMask is passed through unchanged.
 */
public final class ModifiedContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final long durationMillis;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final int defaultMask;

    public ModifiedContentLambda(String title, String subtitle, long durationMillis, Modifier modifier, boolean enabled, Function0 onClick, int flags, int defaultMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.durationMillis = durationMillis;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        String title = this.title;
        String extra = this.subtitle;
        // The received changed argument goes unused; flags gets its lowest bit set instead.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int $default = this.defaultMask;
        MatchDetailsKt.InfoRow(title, extra, this.durationMillis, this.modifier, this.enabled, this.onClick, $composer, changed, $default);
        return Unit.INSTANCE;
    }
}
