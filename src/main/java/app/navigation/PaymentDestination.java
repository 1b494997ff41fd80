/*
 * Singleton route object printed as Payment. It is made serializable by an object serializer that
 * is built lazily and shared.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PaymentDestination implements Destination {
    public static final PaymentDestination INSTANCE = new PaymentDestination();
    /**
     * Created once on first access. Later serializer() calls return the same stored serializer.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.Payment", PaymentDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<PaymentDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "Payment";
    }

    public int hashCode() {
        return 1689136139;
    }
}
