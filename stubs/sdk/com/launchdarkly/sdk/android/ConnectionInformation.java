/* Stand-in for the LaunchDarkly Android SDK, which no registry serves: only the members this app calls. */
package com.launchdarkly.sdk.android;

/**
 * The client's connection state.
 */
public final class ConnectionInformation {
    public enum ConnectionMode {
        /** No connection is made; every flag evaluates to the caller's default. */
        OFFLINE
    }

    private final ConnectionMode connectionMode;

    ConnectionInformation(ConnectionMode connectionMode) {
        this.connectionMode = connectionMode;
    }

    public ConnectionMode getConnectionMode() {
        return connectionMode;
    }

    @Override
    public String toString() {
        return "ConnectionInformation{connectionMode=" + connectionMode + "}";
    }
}
