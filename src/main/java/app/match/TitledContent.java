package app.match;

import common.Unit;
import composables.ComposableLambda;
import functions.ContentLambda;
import runtime.ComposablesKt;
import runtime.Composer;
import app.compose.AppUiHelpers;
import vector.IconImage;

/**
 * Content lambda that forwards its fields to AppUiHelpers.BalanceCard.
 */
public final class TitledContent implements ContentLambda {

    public final IconImage modifier;
    public final String label;
    public final long durationMillis;
    public final Integer iconRes;
    public final ComposableLambda contentComposable;
    public final int style;

    public TitledContent(IconImage modifier, String label, long durationMillis, Integer iconRes,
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are fixed at 24625 and obj2 is ignored. style is passed after the
        // flags, matching BalanceCard's parameter order.
        int changed = ComposablesKt.updateChangedFlags(24625);
        AppUiHelpers.BalanceCard(modifier, label, this.durationMillis, iconRes, contentComposable, composer, changed,
                style);
        return Unit.INSTANCE;
    }
}
