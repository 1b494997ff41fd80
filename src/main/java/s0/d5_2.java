// Binding: the shrunk build's name for Material 3's LocalTypography (Java, since it is internal).
package s0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class d5_2 {
    private d5_2() {
    }

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
