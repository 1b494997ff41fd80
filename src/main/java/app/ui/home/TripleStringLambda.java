/*
 * Replays MatchDetailsKt.CountdownTimer with stored hours, minutes and seconds strings and two
 * long colors each time Compose invokes it with a composer.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TripleStringLambda implements Function2 {
    public final long background;
    public final String hours;
    public final String minutes;
    public final String seconds;
    public final long foreground;

    /**
     * background and foreground reach CountdownTimer in that order, right after seconds and before
     * the composer.
     */
    public TripleStringLambda(String hours, String minutes, String seconds, long background, long foreground, int flags) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.background = background;
        this.foreground = foreground;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The value passed to updateChangedFlags is always the constant 27649, whatever changed argument is
        // received.
        MatchDetailsKt.CountdownTimer(this.hours, this.minutes, this.seconds, this.background, this.foreground, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27649));
        return Unit.INSTANCE;
    }
}
