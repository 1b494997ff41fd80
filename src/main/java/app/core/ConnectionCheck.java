/*
 * Contract for asking whether a connection exists, plus a shared always-true instance.
 */
package app.core;

public interface ConnectionCheck {
    boolean isConnected();

    public static final AlwaysConnected ALWAYS_CONNECTED = new AlwaysConnected();
}
