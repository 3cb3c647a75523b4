/* Stand-in for the LaunchDarkly Android SDK, which no registry serves: only the members this app calls. */
package com.launchdarkly.sdk.android;

/**
 * Told about changes of the client's connection.
 */
public interface LDStatusListener {
    void onConnectionModeChanged(ConnectionInformation connectionInformation);

    void onInternalFailure(LDFailure ldFailure);
}
