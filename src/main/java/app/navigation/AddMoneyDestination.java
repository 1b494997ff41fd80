/*
 * Singleton route object whose text form is AddMoney. It is serializable through a cached object
 * serializer, so its INSTANCE can be handed to typed navigation calls.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AddMoneyDestination implements Destination {
    public static final AddMoneyDestination INSTANCE = new AddMoneyDestination();
    /**
     * Built on the first getValue under PUBLICATION mode. Racing threads may each build a
     * serializer, but all of them end up using the first one stored.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.AddMoney", AddMoneyDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality is by type, so any AddMoneyDestination equals INSTANCE.
        if (!(object instanceof AddMoneyDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<AddMoneyDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "AddMoney";
    }

    public int hashCode() {
        return -1811662022;
    }
}
