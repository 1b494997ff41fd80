/*
 * Singleton route object printed as Main. It has type-based equality, a fixed hash code and a
 * serializer built lazily on first request.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MainDestination implements Destination {
    public static final MainDestination INSTANCE;
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    static {
        // INSTANCE is assigned first. The serializer lambda reads it only when the lazy value is
        // first requested, so it sees the instance already set.
        INSTANCE = new MainDestination();
        $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.Main", MainDestination.INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    @Override
    public boolean equals(Object object) {
        if(this != object) {
            // Any MainDestination counts as equal, not only INSTANCE.
            return object instanceof MainDestination ? true : false;
        }

        return true;
    }

    public KSerializer serializer() {
        return (KSerializer)MainDestination.$cachedSerializer$delegate.getValue();
    }

    @Override
    public String toString() {
        return "Main";
    }

    @Override
    public int hashCode() {
        return 1302974932;
    }
}
