/*
 * Captures every argument of a ComposeUtilsKt.IconButton call so that invoking it with a Composer
 * repeats that call with the same values. Only flags is adjusted before forwarding; extraFlags
 * goes through unchanged.
 */
package app.ui.compose;

import kotlin.Unit;

import app.ui.controls.ComposeUtilsKt;

public final class LabeledTextContent implements pi.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int maxLines;
    public final int fontSize;
    public final boolean bold;
    public final t_2 textStyle;
    public final pi.Function2 trailing;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public LabeledTextContent(String text, androidx.compose.ui.Modifier modifier, boolean enabled, int maxLines, int fontSize, boolean bold,
                              t_2 textStyle, pi.Function2 trailing, kotlin.jvm.functions.Function0 onClick, int flags, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.bold = bold;
        this.textStyle = textStyle;
        this.trailing = trailing;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; either cast throws
        // ClassCastException otherwise.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Marks the changed flags so the call recomposes
        int iZ = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments keep the constructor's order, with the composer and the updated flags placed
        // just before extraFlags; reordering them would hand values to the wrong parameters of
        // IconButton.
        ComposeUtilsKt.IconButton(this.text, this.modifier, this.enabled, this.maxLines, 
                 this.fontSize, this.bold, this.textStyle, this.trailing, 
                 this.onClick, composer, iZ, this.extraFlags);
        return Unit.INSTANCE;
    }
}
