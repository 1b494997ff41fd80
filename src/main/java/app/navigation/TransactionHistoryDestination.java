/*
 * Singleton route object printed as TransactionHistory. It has a lazily cached object serializer,
 * type-based equality and a constant hash code.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class TransactionHistoryDestination implements Destination {
    public static final TransactionHistoryDestination INSTANCE = new TransactionHistoryDestination();
    /**
     * PUBLICATION mode allows concurrent first initialisation. Only one resulting serializer is
     * kept and returned from then on.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.TransactionHistory", TransactionHistoryDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionHistoryDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<TransactionHistoryDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "TransactionHistory";
    }

    public int hashCode() {
        return -323857231;
    }
}
