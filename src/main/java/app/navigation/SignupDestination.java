/*
 * Singleton route object printed as Signup. Its object serializer is created lazily once and
 * returned by every serializer() call.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SignupDestination implements Destination {
    public static final SignupDestination INSTANCE = new SignupDestination();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.Signup", SignupDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any SignupDestination equals INSTANCE, because only the type is checked.
        if (!(object instanceof SignupDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<SignupDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "Signup";
    }

    public int hashCode() {
        return -1792433549;
    }
}
