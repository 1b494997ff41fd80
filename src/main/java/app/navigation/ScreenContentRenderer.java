/*
 * Builds the activity's root composable content, passing the same MainActivity down through every
 * nested level. Each level creates the next renderer with a lower kind and wraps it with
 * rememberComposableLambda under a fixed key.
 */
package app.navigation;

import com.selvovex.cmffclub.MainActivity;

import androidx.compose.runtime.Composer;
import app.ui.image.ImageScreenKt;
import app.ui.theme.ThemeKt;
import app.ui.util.ComposeHelpersKt;
import app.compose.lowered.RuntimeInternals;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.lowered.FoundationText;

/**
 * One class serves three nested composable levels chosen by kind. The default kind wraps kind 1 in
 * AppTheme, kind 1 hands kind 0 to SelectionContainer, and kind 0 draws the screens.
 */
public final class ScreenContentRenderer implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public ScreenContentRenderer(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changed).intValue();
                // Skips the body only when the low two bits of changed equal 2 and the composer is
                // skipping. For example, changed 2 gives 2 & 3 = 2 and may skip, while changed 3
                // gives 3 and always runs.
                if (((flags & 3) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // mainScreen runs before ImageScreen, so it is emitted first within this group.
                ComposeHelpersKt.mainScreen(0, composer);
                // Passes the activity with null as the second argument and 0 as the changed mask.
                ImageScreenKt.ImageScreen(activity, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changed).intValue();
                if (((flags & 3) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A fixed key lets the same lambda be found again on recomposition. The flags
                // value 48 is passed to SelectionContainer as is.
                FoundationText.SelectionContainer(null, RuntimeInternals.rememberComposableLambda(-245782475, new ScreenContentRenderer(activity, 0), composer), composer, 48);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changed).intValue();
                if (((flags & 3) == 2 && composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The default kind is the outer entry point: it wraps kind 1 in AppTheme with
                // flags 6.
                ThemeKt.AppTheme((Function2) RuntimeInternals.rememberComposableLambda(-573390958, new ScreenContentRenderer(activity, 1), composer), composer, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
