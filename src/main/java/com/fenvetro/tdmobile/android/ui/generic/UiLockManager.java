/*
 * Decides when the app's UI is shown as locked, by publishing UpdateLockStateEvent values on the
 * application's UI event bus for lost network, an unavailable server and auto lock. Transport
 * network and session callbacks drive the connection locks. A connectivity error either locks at
 * once or, when the transport keeps its connection, schedules a delayed recheck on the application
 * handler. Auto lock follows the app lifecycle: onAppBackground records when the app left the
 * foreground, and foreground or main activity creation runs shouldLock to postpone an AUTO_LOCK
 * event. updateAutoLockState publishes that event only once listeners are ready and the session is
 * connected, foregrounded and authenticated. Approval of the security action clears the lock and
 * notifies weakly held UiAutoLockListener subscribers, and a timer measures launch-to-login time
 * for a clickstream report.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.ApplicationState;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.net.NetworkStatusListener;
import com.fenvetro.tdmobile.android.net.SessionStatusListener;
import com.fenvetro.tdmobile.android.net.Transport;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.events.UpdateLockStateEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper;
import com.fenvetro.tdmobile.dagger.AppComponent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AuthRequestTimeoutItem;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.model.LoginLO;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class UiLockManager implements ApplicationState.ApplicationStateListener, NetworkStatusListener {

    /**
     * Carried by UpdateLockStateEvent, where NONE means unlocked; toString gives the display name
     * that lockUI puts into its metric text.
     */
    public enum UiLockState {
        NONE("None"),
        NETWORK_UNAVAILABLE("Network Unavailable"),
        AUTO_LOCK("Auto lock"),
        SERVER_UNAVAILABLE("Server Unavailable");

        private String displayName;

        UiLockState(String displayName) {
            this.displayName = displayName;
        }

        @Override
        public String toString() {
            return displayName;
        }
    }

    public interface UiAutoLockListener {
        void onUiUnlocked();
    }

    /**
     * Registered as the transport's default session listener in the constructor, so it lives as
     * long as this manager.
     */
    public class SessionStatusHandler extends SessionStatusListener.Template {

        @Override
        public void onConnectivityError() {
            DI.getAppComponent().getFirebase().reportMetric("Connect error", 1L);

            // With a kept connection, the lock waits for scheduleServerUnavailableLock, so a
            // reconnect within the delay avoids it; otherwise the UI locks at once.
            boolean shouldKeepConnection = application.getTransport().shouldKeepConnection();
            if (shouldKeepConnection) {
                scheduleServerUnavailableLock();
            } else {
                lockUI(UiLockState.SERVER_UNAVAILABLE);
            }
        }

        @Override
        public void onConnected() {
            refreshConnectionLock();
        }

        @Override
        public void onDisconnected() {
            refreshConnectionLock();
        }
    }

    public static final String LOG_TAG = "uilock";
    /**
     * Added to the transport's last reconnect delay; a delay of 3000 ms gives a recheck 5000 ms
     * after the error.
     */
    public static final Long reconnectGraceMillis = (long) 2000;    // milliseconds
    private static UiLockManager instance;
    /**
     * Holds WeakReference wrappers to UiAutoLockListener instances; the copy-on-write list lets
     * unlockActivities iterate a snapshot while callbacks subscribe or unsubscribe.
     */
    private final List uiAutoLockListeners = new CopyOnWriteArrayList();
    /**
     * Written only by networkListener, true while the network is reported unavailable.
     */
    private boolean networkErrorState;
    /**
     * Cached from the transport each time refreshConnectionLock runs.
     */
    private boolean sessionConnected;
    /**
     * True from publishing a pending lock until autoUnlock, logout or forceLogout; while set,
     * unlockUI publishes no NONE and shouldLock returns false.
     */
    private final AtomicBoolean autoLocked = new AtomicBoolean(false);
    /**
     * Zero means no background period is waiting to be measured; updateBackgroundTime turns a
     * non-zero value into backgroundTime.
     */
    private long backgroundStartTime = 0;
    private long backgroundTime;
    /**
     * Set by warnOfIntent and forceLogout and cleared at the end of foreground handling and in
     * onActivityResumeFragments; checkBackgroundActivity never locks while it is true.
     */
    private boolean shouldPreventLock = true;
    /**
     * False from backgrounding until foreground handling ends; updateAutoLockState does nothing
     * but clear background time while it is false.
     */
    private boolean listenersReady;
    private boolean canNotifyListeners;
    /**
     * The first checkBackgroundActivity call that reads the timeout returns that result directly,
     * skipping the intent and background checks.
     */
    private boolean firstLaunch = true;

    private long mainTimerStart = 0;    // timestamp when timer was started
    private long autoLockElapsedSeconds = 0;    // most recent calculated auto lock elapsed seconds
    private boolean mainTimerRunning;    // true if timer already started

    private final TDApplication application;
    private final SecurityActionManager securityActionManager;

    /**
     * Non-null while a delayed server-unavailable check is posted, which keeps
     * scheduleServerUnavailableLock from posting a second one.
     */
    private Runnable lockMessageRunnable = null;

    /**
     * On logout, clears the auto lock and drops postponed lock events so no stale AUTO_LOCK is
     * published afterwards.
     */
    private final AuthStateChangedListener.Template authStateListener =
        new AuthStateChangedListener.Template() {

            @Override
            public void onPostLogout(LogoutEvent.LogoutType logoutType) {
                autoLocked.set(false);
                application.getUiEventBus().removePostponedEvents(UiEventType.UPDATE_LOCK_STATE.ordinal());
                securityActionManager.onLogout();
            }

            @Override
            public void onRestoreLogin() {
                updateAutoLockState();
            }
        };

    /**
     * Separate from this object's own listener: this one is registered once in the constructor,
     * while this object is added only while foregrounded.
     */
    private final NetworkStatusListener networkListener = new NetworkStatusListener.Template("UiLockManager network status listener") {
        @Override
        public void onNetworkIsSlow() {
            refreshConnectionLock();
        }

        @Override
        public void onNetworkStatusChanged(boolean isNetworkAvailable) {
            networkErrorState = !isNetworkAvailable;
            refreshConnectionLock();
        }
    };

    public UiLockManager(TDApplication application, SecurityActionManager securityActionManager) {
        this.application = application;
        this.securityActionManager = securityActionManager;
        application.getTransport().addNetworkListener(networkListener);
        application.getTransport().addDefaultSessionListener(new SessionStatusHandler());
        AuthenticationManager.get(application).addListener(authStateListener);
    }

    @Nullable
    public static UiLockManager getInstance() {
        return instance;
    }

    /**
     * A second call throws IllegalStateException; getInstance returns null until this has run.
     */
    public static UiLockManager createInstance(TDApplication application, SecurityActionManager securityActionManager) {
        if (instance != null) {
            throw new IllegalStateException();
        }
        instance = new UiLockManager(application, securityActionManager);
        return instance;
    }

    /**
     * A pending lock is a postponed bus event keyed by the ordinal of UPDATE_LOCK_STATE, as queued
     * by lockDelayed.
     */
    public boolean hasPendingLock() {
        return application.getUiEventBus().hasPostponedEvents(UiEventType.UPDATE_LOCK_STATE.ordinal());
    }

    @Override
    public void onAppBackground() {
        // Stops foreground-only network handling before unlocking. The timestamp is reset only
        // while the timeout has not expired, and an IllegalStateException from SecurityModel is
        // ignored so the listener flags are still cleared.
        application.getTransport().removeNetworkListener(this);
        unlockUI();
        backgroundStartTime = System.currentTimeMillis();
        SecurityModel securityModel = SecurityModel.getInstance();
        try {
            if (!securityModel.isAuthenticationTimeoutExpired()) {
                securityModel.resetAuthRequestTimestamp();
            }
        } catch (IllegalStateException ignored) {
        }
        listenersReady = false;
        canNotifyListeners = false;
    }

    @Override
    public void onAppForeground() {
        application.getTransport().addNetworkListener(this);
        new StringBuilder().append("onAppForeground: at ").append(System.currentTimeMillis());
        handleAppForeground();
    }

    public boolean isInNetworkErrorState() {
        return networkErrorState;
    }

    public boolean isSessionConnected() {
        return sessionConnected;
    }

    public boolean isAutoLocked() {
        return autoLocked.get();
    }

    /**
     * The flag is cleared first so that unlockUI can publish NONE when no lock is pending;
     * listeners are then notified if allowed.
     */
    public void autoUnlock() {
        autoLocked.set(false);
        unlockUI();
        unlockActivities();
    }

    /**
     * Zeroing backgroundStartTime discards any unmeasured background period, and shouldPreventLock
     * stops checkBackgroundActivity from locking again before the timeout logout is published.
     */
    public void forceLogout() {
        backgroundStartTime = 0;
        clearBackgroundTimeIfForeground();
        autoLocked.set(false);
        shouldPreventLock = true;
        updateAutoLockState();
        application.getUiEventBus().publishEvent(LogoutEvent.TIMEOUT_INSTANCE);
    }

    /**
     * Duplicates are detected by equals on the referent; the weak wrapper keeps a subscription
     * from holding the listener alive.
     */
    public void subscribe(@NonNull UiAutoLockListener uiAutoLockListener) {
        for (WeakReference reference : (List<WeakReference>) uiAutoLockListeners) {
            if (uiAutoLockListener.equals(reference.get())) {
                return;
            }
        }

        uiAutoLockListeners.add(new WeakReference<>(uiAutoLockListener));
    }

    /**
     * Also prunes null and cleared references while removing every entry equal to the given
     * listener.
     */
    public void unsubscribe(@NonNull UiAutoLockListener uiAutoLockListener) {
        if (uiAutoLockListeners.isEmpty()) {
            return;
        }

        List referencesToRemove = new ArrayList();

        for (WeakReference reference : (List<WeakReference>)uiAutoLockListeners) {
            if (reference == null || reference.get() == null || uiAutoLockListener.equals(reference.get())) {
                referencesToRemove.add(reference);
            }
        }

        if (!referencesToRemove.isEmpty()) {
            uiAutoLockListeners.removeAll(referencesToRemove);
        }
    }

    public void cancelScheduledServerUnavailableLockMessage() {
        // True when a delayed check is posted, which is the only case where there is something to
        // remove from the handler.
        boolean lockMessageRunnableIsNull = (lockMessageRunnable != null);

        String.format("cancelScheduledServerUnavailableLockMessage - lockMessageRunnableIsNull=%s", lockMessageRunnableIsNull);

        if (lockMessageRunnableIsNull) {
            application.getHandler().removeCallbacks(lockMessageRunnable);
            lockMessageRunnable = null;
        }
    }

    /**
     * The metric is reported for every state, including NONE, but NONE publishes nothing;
     * unlocking goes through unlockUI instead.
     */
    public void lockUI(UiLockState state) {
        new StringBuilder().append("lockUI state: ").append(state);

        DI.getAppComponent().getFirebase().reportMetric("UI Locked with selection " + state.toString(), 1L);

        if (!state.equals(UiLockState.NONE)) {
            application.getUiEventBus().publishEvent(new UpdateLockStateEvent(state));
        }
    }

    public void unlockUI() {
        final String unlockStateFormat = "unlockUI state: %s autolocked: %s hasPending: %s shouldPreventLock: %s";

        String.format(unlockStateFormat, UiLockState.NONE, autoLocked.get(), hasPendingLock(), shouldPreventLock);

        // NONE is published only when no auto lock is shown or pending, so connection recovery
        // cannot hide an auto lock. updateAutoLockState then gets a chance to publish a pending
        // lock.
        if (!autoLocked.get() && !hasPendingLock()) {
            application.getUiEventBus().publishEvent(new UpdateLockStateEvent(UiLockState.NONE));
        }

        updateAutoLockState();
    }

    /**
     * Runs on the handler after the delay and locks only if the default session is still down and
     * the connection is still meant to be kept.
     */
    private void lockIfServerUnavailable() {
        boolean shouldKeepConnection = application.getTransport().shouldKeepConnection();

        if (!application.getTransport().isConnectedDefault() && shouldKeepConnection) {
            DI.getAppComponent().getFirebase().leaveBreadcrumb("onConnectivityError()-shouldKeepConnection=true,lockUI(SERVER_UNAVAILABLE)");
            lockUI(UiLockState.SERVER_UNAVAILABLE);
        }

        // Cleared even when no lock happens, so the next connectivity error can schedule a fresh
        // check.
        lockMessageRunnable = null;
    }

    // Locks the UI as server unavailable after the last session reconnect delay
    // plus a grace period, if the connection is still down by then

    private void scheduleServerUnavailableLock() {
        if (lockMessageRunnable == null) {
            lockMessageRunnable = () -> lockIfServerUnavailable();
            application.getHandler().postDelayed(lockMessageRunnable, reconnectGraceMillis +
                application.getTransport().getLastSessionReconnectDelay());
        }
    }

    public void updateAutoLockState() {
        clearBackgroundTimeIfForeground();
        if (!listenersReady) {
            String.format("updateAutoLockState: listeners not yet ready. hasPendingLock: %s", hasPendingLock());
            return;
        }

        if (shouldEnablePrivacyMode()) {
            PrivacyModeHelper.setAutolockPrivacyOn(application, true);
        }

        // The flag is set before publishing, so any later unlockUI call leaves the published lock
        // in place.
        if (shouldPublishPendingLock()) {
            autoLocked.set(true);
            publishPendingLock();
        }
    }

    private boolean shouldEnablePrivacyMode() {
        return hasPendingLock()
            && application.getTransport().isConnectedDefault()
            && application.getApplicationState().isForeground();
    }

    /**
     * Adds login freshness and authentication to the privacy-mode conditions, so privacy mode can
     * turn on while the lock still waits for the login state.
     */
    private boolean shouldPublishPendingLock() {
        return hasPendingLock()
            && application.getTransport().isConnectedDefault()
            && application.getApplicationState().isForeground()
            && LoginLO.getInstance().isUpToDate()
            && LoginLO.getInstance().getCurrent().isAuthenticated();
    }

    /**
     * Indicates new intent, which should not cause the auto lock.
     */
    public void warnOfIntent() {
        String.format("UiLockManager->warnOfIntent() current state: %s new state: true", shouldPreventLock);
        shouldPreventLock = true;
    }

    /**
     * Only the first call after a stop or reset records a start time; the value is in
     * milliseconds, as the division by 1000 below shows.
     */
    private void startAutoLockMainTimer() {
        if (!mainTimerRunning) {
            mainTimerRunning = true;
            mainTimerStart = DI.getAppComponent().getFirebase().startTimer(Firebase.TraceName.AUTOLOCK_MAIN);
            new StringBuilder().append("startedMainTimer at ").append(mainTimerStart);
        }
    }

    /**
     * The readiness flags are set last. Any updateAutoLockState reached through
     * refreshConnectionLock therefore returns early, and a postponed lock waits for a later call
     * such as onActivityResumeFragments.
     */
    private void handleAppForeground() {
        startAutoLockMainTimer();
        refreshConnectionLock();
        reportAutoLockSelection();
        if (shouldLock()) {
            // When no lock is needed, the timer is stopped and reset without a clickstream report.
            lockDelayed();
        } else if (mainTimerRunning) {
            long timestamp = DI.getAppComponent().getFirebase().stopTimer(Firebase.TraceName.AUTOLOCK_MAIN).getSecond();
            new StringBuilder().append("stoppedMainTimer at ").append(timestamp);
            resetAutoLockTimers();
        }

        shouldPreventLock = false;
        listenersReady = true;
        canNotifyListeners = true;
    }

    /**
     * Reports the name of the currently selected timeout item as a metric on each foreground.
     */
    private void reportAutoLockSelection() {
        ListWithSelectionTO<AuthRequestTimeoutItem> authRequestTimeouts =
            SecurityModel.getInstance().getAuthRequestTimeouts();
        String selectedValue =
            authRequestTimeouts.getNamedItem(authRequestTimeouts.getSelection()).getName();
        DI.getAppComponent().getFirebase().reportMetric("Autolock enabled with selection " + selectedValue, 1L);
    }

    /**
     * The tags go in this order: result, a fixed label, details, then elapsed seconds. Nothing
     * happens unless the timer is running, so a repeated call reports once.
     */
    public void stopAutoLockMainTimer(String result, String details) {
        if (mainTimerRunning) {
            mainTimerRunning = false;

            AppComponent appComponent = DI.getAppComponent();

            final long now = appComponent.getFirebase().stopTimer(Firebase.TraceName.AUTOLOCK_MAIN).getSecond();
            new StringBuilder().append("stoppedMainTimer at ").append(now);

            List<String> tags = new ArrayList<>();

            tags.add(result);
            tags.add("appLaunchToLoginComplete");

            // Integer division truncates: a start of 10000 and a stop of 25500 give 15 seconds.
            autoLockElapsedSeconds = (now - mainTimerStart) / 1000;
            tags.add(details);
            new StringBuilder().append("Elapsed MainTimer is ").append(autoLockElapsedSeconds).append(" seconds");
            tags.add(Long.toString(autoLockElapsedSeconds));

            appComponent.getClickstreamReporter().trackSlaAuthentication(tags);
        }
    }

    public void resetAutoLockTimers() {
        mainTimerRunning = false;
        mainTimerStart = 0;
        autoLockElapsedSeconds = 0;
    }

    /**
     * A start of 1000 and a current time of 61000 give 60000 ms. The start is zeroed so a second
     * call cannot overwrite the measured period.
     */
    public void updateBackgroundTime() {
        if (backgroundStartTime > 0) {
            backgroundTime = System.currentTimeMillis() - backgroundStartTime;
            backgroundStartTime = 0;
            Object[] args = new Object[1];
            args[0] = backgroundTime;
            String.format("updateBackgroundTime: Spent %sms in background", args);
        }
    }

    public boolean checkBackgroundActivity() {
        boolean shouldLogout = false;

        try {
            shouldLogout = SecurityModel.getInstance().isAuthenticationTimeoutExpired();
            if (firstLaunch) {
                firstLaunch = false;
                return shouldLogout;
            }
        } catch (IllegalStateException ignore) {
        }

        // backgroundTime stays above zero only until clearBackgroundTimeIfForeground runs while
        // foregrounded, so a measured period can trigger at most one lock check.
        boolean wasInBackground = backgroundTime > 0;
        if (!shouldPreventLock && shouldLogout && wasInBackground) {
            Object[] args = new Object[4];
            args[0] = true;
            args[1] = shouldPreventLock;
            args[2] = wasInBackground;
            args[3] = firstLaunch;
            String.format("shouldLock: true -- timeout period expired: %b, shouldPreventLock: %b, wasInBackground: %b, firstLaunch: %b", args);
            return true;
        }

        return false;
    }

    public boolean shouldLock() {
        //if already auto-locked then no new lock needed
        if (autoLocked.get()) {
            return false;
        }

        //if we have lost our authorization then we don't show anything
        if (!AuthenticationManager.get(application.getApplicationContext()).isAuthenticated()) {
            return false;
        }

        //if there's already postponed lock
        if (hasPendingLock()) {
            return false;
        }

        // Reached only when no auto lock is shown or pending and the user is still authenticated.
        return checkBackgroundActivity();
    }

    /**
     * Queues at most one AUTO_LOCK event; updateAutoLockState publishes it later when conditions
     * allow.
     */
    public void lockDelayed() {
        if (!hasPendingLock()) {
            application.getUiEventBus().postponeEvent(UiEventType.UPDATE_LOCK_STATE.ordinal(), new UpdateLockStateEvent(UiLockState.AUTO_LOCK));
        }
    }

    /**
     * Always queues another event, even with one pending, then tries to publish it at once.
     */
    public void lockDelayedForced() {
        application.getUiEventBus().postponeEvent(UiEventType.UPDATE_LOCK_STATE.ordinal(), new UpdateLockStateEvent(UiLockState.AUTO_LOCK));
        updateAutoLockState();
    }

    /**
     * Publishes every postponed lock event, then asks the security action manager to request
     * authentication.
     */
    private void publishPendingLock() {
        application.getUiEventBus().publishPostponedEvents(UiEventType.UPDATE_LOCK_STATE.ordinal());
        securityActionManager.requestAutoLockAuthentication();
    }

    /**
     * Stops the timer with "password" and "success" tags before unlocking, then resets the
     * authentication timestamp.
     */
    public void onSecurityActionApproved() {
        stopAutoLockMainTimer("password", "success");
        autoUnlock();
        SecurityModel.getInstance().resetAuthRequestTimestamp();
    }

    /**
     * Requeues the auto lock while still logged in and the network or session is down, so it can
     * be published once the connection returns.
     */
    public void onSecurityActionCanceled() {
        if (!AuthenticationManager.get(application).isLoggedOut() &&
            (isInNetworkErrorState() || !isSessionConnected())) {
            lockDelayed();
        }
    }

    public void setFirstLaunch(boolean value) {
        firstLaunch = value;
    }

    /**
     * A kept but disconnected connection locks only for a missing network; server-side loss is
     * left to the session handler. Every other case unlocks.
     */
    public void updateUILockState() {
        Transport transport = application.getTransport();

        if (transport.shouldKeepConnection() && !transport.isConnectedDefault()) {
            if (!transport.isNetworkAvailable()) {
                lockUI(UiLockManager.UiLockState.NETWORK_UNAVAILABLE);
            }
        } else {
            unlockUI();
        }
    }

    public void onActivityResumeFragments() {
        shouldPreventLock = false;
        updateAutoLockState();
    }

    /**
     * Applies the same lock-or-stop-timer choice as foreground handling, without changing the
     * readiness flags.
     */
    @Override
    public void onMainActivityCreate(Activity activity) {
        if (shouldLock()) {
            lockDelayed();
        } else if (mainTimerRunning) {
            long timestamp = DI.getAppComponent().getFirebase().stopTimer(Firebase.TraceName.AUTOLOCK_MAIN).getSecond();
            new StringBuilder().append("stoppedMainTimer at ").append(timestamp);
            resetAutoLockTimers();
        }
    }

    @Override
    public void onMainActivityDestroy() {
    }

    @Override
    public void onNetworkIsSlow() {
        DI.getAppComponent().getFirebase().reportMetric("Slow network", 1L);
    }

    /**
     * Active only while foregrounded, and it acts only when the transport is meant to keep its
     * connection.
     */
    @Override
    public void onNetworkStatusChanged(boolean isNetworkAvailable) {
        Transport transport = application.getTransport();
        if (transport.shouldKeepConnection()) {
            if (isNetworkAvailable) {
                unlockUI();
            } else {
                lockUI(UiLockState.NETWORK_UNAVAILABLE);
            }
        }
    }

    private void clearBackgroundTimeIfForeground() {
        if (application.getApplicationState().isForeground()) {
            backgroundTime = 0;
        }
    }

    /**
     * Can only unlock, never lock, and it skips unlocking whenever a new auto lock is due.
     */
    private void refreshConnectionLock() {
        sessionConnected = application.getTransport().isConnectedDefault();
        if (sessionConnected && !shouldLock()) {
            unlockUI();
        }
    }

    /**
     * Calls onUiUnlocked on each live listener and removes cleared references afterwards; nothing
     * is notified between backgrounding and the end of foreground handling.
     */
    private void unlockActivities() {
        if (uiAutoLockListeners.isEmpty() || !canNotifyListeners) {
            return;
        }

        Iterator iterator = uiAutoLockListeners.iterator();
        List referencesToRemove = new ArrayList();

        while (iterator.hasNext()) {
            WeakReference reference = (WeakReference)iterator.next();
            if (reference != null && reference.get() != null) {
                ((UiAutoLockListener)reference.get()).onUiUnlocked();
            } else {
                referencesToRemove.add(reference);
            }
        }

        if (!referencesToRemove.isEmpty()) {
            uiAutoLockListeners.removeAll(referencesToRemove);
        }
    }
}
