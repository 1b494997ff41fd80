/*
 * One class serves two composable bodies, chosen by the kind value set at construction. Kind 0
 * draws a spinner through TraceUtils.drawRotatingSpinner on a modifier sized to 24. Any other kind
 * draws the R.drawable.x icon tinted with the primary color of the current scheme. The two shared
 * static instances are the ones SpacedIconHolder and DrawableIconHolder wrap in ComposableLambda
 * objects. Both branches apply the same skip test before drawing.
 */
package app.ui.compose;

import kotlin.Unit;

import com.selvovex.cmffclub.R;
import androidx.compose.material3.ColorSchemeKt;
import app.compose.lowered.Material3;
import androidx.compose.material3.ColorScheme;


public final class SwitchableIconContent implements pi.Function2 {
    /**
     * Shared instance with kind 0, wrapped by SpacedIconHolder.
     */
    public static final SwitchableIconContent spinnerIcon = new SwitchableIconContent(0);
    /**
     * Shared instance with kind 1, wrapped by DrawableIconHolder.
     */
    public static final SwitchableIconContent drawableIcon = new SwitchableIconContent(1);
    /**
     * Only 0 is matched explicitly; every other value, not just 1, takes the default branch.
     */
    public final int kind;

    public SwitchableIconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // The spinner gets a new Modifier sized to 24 and zero for all four floats,
                    // whereas PaddedBoxContent forwards its stored modifier and floats.
                    androidx.compose.ui.Modifier m = app.compose.lowered.LayoutKt.size(companion, 24);
                    app.ui.controls.TraceUtils.drawRotatingSpinner(m, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6);
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                // This uses the same skip test as the spinner branch. Drawing is skipped only when
                // the low two bits equal 2 and composer.getSkipping() is true.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Draws the same way as DrawableIconContent, except that the resource is fixed
                    // to R.drawable.x instead of coming from a constructor argument.
                    Material3.Icon(app.compose.lowered.ResourcesKt.painterResource(R.drawable.x, composer2, 0), null, null, Material3.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), composer2, 48, 4);
                }
                return unit;
        }
    }

}
