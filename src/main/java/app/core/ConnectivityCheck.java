package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Snapshot-based connectivity check backed by [ConnectivityManager]. Returns the state at call
 * time — no registered callback, no background thread, no flow.
 *
 * Uses `NET_CAPABILITY_INTERNET` only (not `NET_CAPABILITY_VALIDATED`).
 */
public final class ConnectivityCheck implements ConnectionCheck {
    public final ConnectivityManager connectivityManager;

    public ConnectivityCheck(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isConnected() {
        final Network activeNetwork = connectivityManager.getActiveNetwork();
        // A null capabilities result, as with no active network, counts as disconnected.
        final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // INTERNET alone means a network that is not verified to reach the internet still reports
        // connected.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

}
