/*
 * Stores a title, value, color, modifier, clickable state, click callback and two int masks. On
 * each invoke it hands them, together with the composer, to MatchDetailsKt.InfoRow.
 */
package app.ui.home;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Replays InfoRow with its captured arguments; defaults is passed through unchanged.
 */
public final class ModifiedContentLambda implements Function2 {
    public final String title;
    public final String value;
    /**
     * A long that passes through unchanged as InfoRow's third argument.
     */
    public final long color;
    public final Modifier modifier;
    public final boolean clickable;
    public final Function0 onClick;
    public final int flags;
    public final int defaults;

    public ModifiedContentLambda(String title, String value, long color, Modifier modifier, boolean clickable, Function0 onClick, int flags, int defaults) {
        this.title = title;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.clickable = clickable;
        this.onClick = onClick;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        String title = this.title;
        String value = this.value;
        // changedArg is not read here; the mask comes from flags with bit 1 set, so flags 4
        // becomes 5 before updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int $default = this.defaults;
        MatchDetailsKt.InfoRow(title, value, this.color, this.modifier, this.clickable, this.onClick, $composer, changed, $default);
        return Unit.INSTANCE;
    }
}
