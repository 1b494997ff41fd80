/*
 * Draws a black, bold, 14 sp text label of current and total through Material3.Text, inside a
 * Modifier padded by LayoutKt.padding. The composer passed to invoke drives both the skip check
 * and the text call.
 */
package app.ui.home;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.compose.lowered.Material3;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.lowered.Graphics;

public final class ScoreLabelLambda implements Function2 {
    public final int current;
    public final int total;

    public ScoreLabelLambda(int current, int total) {
        this.current = current;
        this.total = total;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When (changed & 3) is 2 and composer.getSkipping() is true, drawing is skipped.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier modifierCompanion = Modifier.Companion;
        int horizontalPadding = 4;
        Modifier paddedModifier = app.compose.lowered.LayoutKt.padding(modifierCompanion, horizontalPadding, 0.0f, 2);
        // Label in the form "current/total"
        StringBuilder label = new StringBuilder();
        // Example: current 3 and total 10 give "3/10"; there is no range check, so negative values
        // print as they are.
        label.append(current);
        label.append("/");
        label.append(total);
        long textColor = Graphics.Black;
        long textSize = TextUnitKt.getSp(14);
        androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
        int changedFlags = 200112;
        // Only the label, modifier, color, size and weight carry values; the other style arguments
        // are null, zero or false, and the two trailing ints are fixed masks passed as they stand.
        Material3.Text(label.toString(), paddedModifier, textColor, textSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changedFlags, 0, 131024);
        return Unit.INSTANCE;
    }
}
