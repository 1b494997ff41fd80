/*
 * Content lambda that passes a stored long, an IconImage, a label and a click callback to
 * AppUiHelpers.ColoredTextRow each time it is invoked with a Composer.
 */
package app.match;

import androidx.compose.runtime.Composer;
import common.Unit;
import kotlin.jvm.functions.Function0;
import functions.ContentLambda;
import runtime.ComposablesKt;
import app.compose.AppUiHelpers;
import vector.IconImage;

public final class RoomActionContent implements ContentLambda {

    public final long timeoutMillis;
    public final IconImage modifier;
    public final String label;
    public final Function0 onClick;

    public RoomActionContent(long timeoutMillis, IconImage modifier, String label, Function0 onClick, int flags) {
        super();
        this.timeoutMillis = timeoutMillis;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed value is fixed at updateChangedFlags(385), and obj2 is ignored. The flags
        // argument of the constructor is never stored.
        int changed = ComposablesKt.updateChangedFlags(385);
        AppUiHelpers.ColoredTextRow(timeoutMillis, modifier, this.label, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
