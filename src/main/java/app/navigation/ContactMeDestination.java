/*
 * Singleton route object printed as ContactMe. Its lazily created object serializer always encodes
 * and decodes to this one INSTANCE.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ContactMeDestination implements Destination {
    public static final ContactMeDestination INSTANCE = new ContactMeDestination();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.ContactMe", ContactMeDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any ContactMeDestination, even one not obtained through INSTANCE, equals any other. The
        // constant hashCode keeps hashing consistent with that.
        if (!(object instanceof ContactMeDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<ContactMeDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "ContactMe";
    }

    public int hashCode() {
        return -562416995;
    }
}
