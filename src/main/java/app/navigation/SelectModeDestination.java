/*
 * Singleton route object printed as SelectModeScreen. The last segment of its serial name also
 * reads SelectModeScreen, and its serializer is built lazily.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelectModeDestination implements Destination {
    public static final SelectModeDestination INSTANCE = new SelectModeDestination();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.SelectModeScreen", SelectModeDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Type-based equality, paired with the constant hashCode below.
        if (!(object instanceof SelectModeDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<SelectModeDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "SelectModeScreen";
    }

    public int hashCode() {
        return -1006804570;
    }
}
