// Binding: the shrunk build's k9.g_2 name for FontFamily(Font).
package k9;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

public final class g_2 {
    private g_2() {
    }

    public static FontFamily e(Font font) {
        return FontFamilyKt.FontFamily(font);
    }
}
