/* Stand-in for the LaunchDarkly Android SDK, which no registry serves: only the members this app calls. */
package com.launchdarkly.sdk.android;

/**
 * Told when the value of a flag changes.
 */
public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
