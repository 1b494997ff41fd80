/*
 * ConnectionCheck that reports a connection on every call without checking anything.
 */
package app.core;

public final class AlwaysConnected implements ConnectionCheck {
    @Override
    public boolean isConnected() {
        return true;
    }
}
