package app.match;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.compose.AppUiHelpers;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Content lambda that forwards its fields to AppUiHelpers.BalanceSection.
 */
public final class TitledContent implements Function2 {

    public final ImageVector icon;
    public final String title;
    public final long tint;
    public final Integer amount;
    public final ComposableLambda content;
    public final int defaults;

    public TitledContent(ImageVector icon, String title, long tint, Integer amount,
                         ComposableLambda content, int changed, int defaults) {
        super();
        this.icon = icon;
        this.title = title;
        this.tint = tint;
        this.amount = amount;
        this.content = content;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags are fixed at 24625 and changedArg is ignored. defaults is passed after the
        // flags, matching BalanceSection's parameter order.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24625);
        AppUiHelpers.BalanceSection(icon, title, this.tint, amount, content, composer, changed,
                defaults);
        return Unit.INSTANCE;
    }
}
