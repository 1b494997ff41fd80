package app.match;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.compose.AppUiHelpers;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Content lambda that forwards its fields to AppUiHelpers.BalanceCard.
 */
public final class TitledContent implements Function2 {

    public final ImageVector modifier;
    public final String label;
    public final long durationMillis;
    public final Integer iconRes;
    public final ComposableLambda contentComposable;
    public final int style;

    public TitledContent(ImageVector modifier, String label, long durationMillis, Integer iconRes,
                         ComposableLambda contentComposable, int flags, int style) {
        super();
        this.modifier = modifier;
        this.label = label;
        this.durationMillis = durationMillis;
        this.iconRes = iconRes;
        this.contentComposable = contentComposable;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags are fixed at 24625 and changedArg is ignored. style is passed after the
        // flags, matching BalanceCard's parameter order.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24625);
        AppUiHelpers.BalanceSection(modifier, label, this.durationMillis, iconRes, contentComposable, composer, changed,
                style);
        return Unit.INSTANCE;
    }
}
