/*
 * Singleton route object printed as MyProfile. Its object serializer is created on first use and
 * cached for every later serializer() call.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MyProfileDestination implements Destination {
    public static final MyProfileDestination INSTANCE = new MyProfileDestination();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.MyProfile", MyProfileDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MyProfileDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<MyProfileDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "MyProfile";
    }

    public int hashCode() {
        // Fixed hash value. Since every instance is equal by type, all instances must share one
        // hash code.
        return -2108414174;
    }
}
