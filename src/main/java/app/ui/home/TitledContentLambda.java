/*
 * Replays GameModeScreenKt.GameModeItem with a stored title, subtitle, image resource and click
 * callback each time Compose invokes it with a composer.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TitledContentLambda implements Function2 {
    public final int imageRes;
    public final String title;
    public final Function0 onClick;
    public final String subtitle;

    public TitledContentLambda(String title, String subtitle, int imageRes, Function0 onClick, int defaultMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The mask given to GameModeItem is updateChangedFlags(1) on every call, whatever changed
        // argument is received.
        GameModeScreenKt.GameModeItem(this.title, this.subtitle, this.imageRes, this.onClick, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
