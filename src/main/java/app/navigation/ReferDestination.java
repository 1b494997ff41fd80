/*
 * Singleton route object printed as Refer. It has a cached object serializer, equality by type and
 * a constant hash code.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ReferDestination implements Destination {
    public static final ReferDestination INSTANCE = new ReferDestination();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.Refer", ReferDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Type check only, so any ReferDestination equals INSTANCE.
        if (!(object instanceof ReferDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<ReferDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "Refer";
    }

    public int hashCode() {
        return 1742250949;
    }
}
