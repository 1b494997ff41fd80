/*
 * Stores the arguments of a SliderHost.ValueTextField call and repeats that call each time it is
 * invoked with a Composer. The title, subtitle, badge, layout and styling values pass through
 * untouched. Only changedFlags is adjusted, and extraChanged is forwarded after it.
 */
package app.ui.compose;

import kotlin.Unit;

import p1.r0_2;


public final class OptionalTextContent implements pi.Function2 {
    public final String title;
    public final String subtitle;
    /**
     * A boxed Integer forwarded without unboxing, so a null badge reaches ValueTextField as null
     * instead of causing a NullPointerException here.
     */
    public final Integer badge;
    public final float weight;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int extra;
    public final k4_2 colors;
    public final r0_2 shape;
    public final int elevation;
    public final kotlin.jvm.functions.Function1 leadingIcon;
    public final int changedFlags;
    public final int extraChanged;

    public OptionalTextContent(String title, String subtitle, Integer badge, float weight, androidx.compose.ui.Modifier modifier, int flags, int extra, k4_2 colors, r0_2 shape, int elevation, kotlin.jvm.functions.Function1 leadingIcon, int changedFlags, int extraChanged) {
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.weight = weight;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.leadingIcon = leadingIcon;
        this.changedFlags = changedFlags;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of changedFlags before updateChangedFlags; a stored 0 becomes 1, and
        // a stored 3 stays 3.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Order matters: the composer and the updated flags go after leadingIcon, and extraChanged
        // comes last without any change.
        app.ui.controls.SliderHost.ValueTextField(
                this.title,
                this.subtitle,
                this.badge,
                this.weight,
                this.modifier,
                this.flags,
                this.extra,
                this.colors,
                this.shape,
                this.elevation,
                this.leadingIcon,
                composer,
                updatedChanged,
                this.extraChanged
        );
        return Unit.INSTANCE;
    }
}
