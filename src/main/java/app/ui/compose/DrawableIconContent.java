/*
 * Draws a Material3 icon from the drawable resource id given at construction, tinted with the
 * primary color of the current LocalColorScheme, unless the composer lets it skip.
 */
package app.ui.compose;

import kotlin.Unit;
import androidx.compose.material3.ColorSchemeKt;
import app.compose.lowered.Material3;
import androidx.compose.material3.ColorScheme;

public final class DrawableIconContent implements pi.Function2 {
    public final int drawableRes;

    public DrawableIconContent(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Material3.Icon(app.compose.lowered.ResourcesKt.painterResource(this.drawableRes, composer, 0), null, null, Material3.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
        }
        return obj3;
    }

}
