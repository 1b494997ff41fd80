/*
 * Passes the stored text and the composer to one of two screens chosen by index: index 0 calls
 * AppUiHelpers.showScreen, and any other index calls ProfileComponents.show.
 */
package app.match;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.Lambda2;
import app.ui.home.ProfileComponents;
import runtime.ChangedFlags;
import app.compose.AppUiHelpers;

public final class NavigationAction implements Lambda2 {
    public final int index;
    public final String text;

    public NavigationAction(String s, int changed, int index) {
        this.index = index;
        this.text = s;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String s = this.text;
        switch(this.index) {
            case 0: {
                Composer composer = (Composer)obj;
                // The flags come from ChangedFlags.update with a fixed argument, 1 here and 7 in
                // the other branch, not from the invoke arguments.
                int i = ChangedFlags.update(1);
                AppUiHelpers.showScreen(s, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer)obj;
                int i2 = ChangedFlags.update(7);
                ProfileComponents.show(s, composer2, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
