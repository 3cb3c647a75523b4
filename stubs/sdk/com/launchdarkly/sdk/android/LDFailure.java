/* Stand-in for the LaunchDarkly Android SDK, which no registry serves: only the members this app calls. */
package com.launchdarkly.sdk.android;

/**
 * A failure inside the client, as given to {@link LDStatusListener#onInternalFailure}.
 */
public class LDFailure extends Exception {
    public LDFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
