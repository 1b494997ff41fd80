/*
 * Singleton route object printed as Login. NavigationAction kind 0 navigates to its INSTANCE after
 * signing out.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LoginDestination implements Destination {
    public static final LoginDestination INSTANCE = new LoginDestination();
    /**
     * The serializer is created lazily once and then reused by serializer(). PUBLICATION mode lets
     * concurrent first calls proceed without locking.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.Login", LoginDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoginDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<LoginDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "Login";
    }

    public int hashCode() {
        return 1737008814;
    }
}
