/* Stand-in for the LaunchDarkly Android SDK, which no registry serves: only the members this app calls. */
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.LDValue;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;

/**
 * Feature-flag client. This stand-in makes no network connection and holds no flag values: it
 * stays offline, every variation returns the default it is given, and allFlags is empty, so
 * listeners are kept but never told of a change.
 */
public final class LDClient {
    private static volatile LDClient instance;

    private final Application application;
    private final LDConfig config;
    private volatile LDUser user;
    private final ConnectionInformation connectionInformation =
            new ConnectionInformation(ConnectionInformation.ConnectionMode.OFFLINE);
    private final Set<LDStatusListener> statusListeners = new CopyOnWriteArraySet<>();
    private final Map<String, Set<FeatureFlagChangeListener>> flagListeners = new ConcurrentHashMap<>();

    private LDClient(Application application, LDConfig config, LDUser user) {
        this.application = application;
        this.config = config;
        this.user = user;
    }

    /**
     * Makes the shared client on the first call; later calls return it unchanged. The start wait
     * is not needed, as there is nothing to load.
     */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user, int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient(application, config, user);
        }
        return instance;
    }

    /**
     * @throws IllegalStateException when init has not been called
     */
    public static LDClient get() {
        LDClient client = instance;
        if (client == null) {
            throw new IllegalStateException("LDClient.get() was called before init()");
        }
        return client;
    }

    public String getVersion() {
        return "offline";
    }

    public boolean isInitialized() {
        return true;
    }

    public boolean isOffline() {
        return true;
    }

    public ConnectionInformation getConnectionInformation() {
        return connectionInformation;
    }

    public Map<String, LDValue> allFlags() {
        return Collections.emptyMap();
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return defaultValue;
    }

    /**
     * Switches the current user. No flag values depend on the user here, so the returned future is
     * already done.
     */
    public Future<Void> identify(LDUser user) {
        this.user = user;
        return CompletableFuture.completedFuture(null);
    }

    public void registerStatusListener(LDStatusListener listener) {
        if (listener != null) {
            statusListeners.add(listener);
        }
    }

    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        flagListeners.computeIfAbsent(flagKey, key -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        Set<FeatureFlagChangeListener> listeners = flagListeners.get(flagKey);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }
}
