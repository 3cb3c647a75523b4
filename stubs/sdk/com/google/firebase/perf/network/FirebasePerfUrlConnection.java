/* Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: only the members this app calls. */
package com.google.firebase.perf.network;

/**
 * Returns connections as they are; no network metrics are taken.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
