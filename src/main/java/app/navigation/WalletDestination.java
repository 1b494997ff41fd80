/*
 * Singleton route object printed as Wallet. NavigationAction kind 12 navigates to its INSTANCE.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WalletDestination implements Destination {
    public static final WalletDestination INSTANCE = new WalletDestination();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<Object>("com.example.app.Routes.Wallet", WalletDestination.INSTANCE, new java.lang.annotation.Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Type check only, so every WalletDestination compares equal.
        if (!(object instanceof WalletDestination)) {
            return false;
        }
        return true;
    }

    public KSerializer<WalletDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "Wallet";
    }

    public int hashCode() {
        return -1685158572;
    }
}
