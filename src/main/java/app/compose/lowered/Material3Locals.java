// Delegations that let the lowered Kotlin code read Material 3's internal composition locals (Kotlin refuses them from outside the library).
package app.compose.lowered;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Material3Locals {
    private Material3Locals() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = ColorSchemeKt.getLocalColorScheme();

    public static final ProvidableCompositionLocal<Typography> LocalTypography = TypographyKt.getLocalTypography();
}
