/*
 * Keeps the app connected to the background TransportService and drives its default and media
 * sessions. resume() binds the service, and ServiceConnectionHandler keeps the platform to connect
 * to. Once the service is bound, connect() starts the sessions right away if the network is up; if
 * it connects later, onServiceConnected calls connect() again. Session listeners react to
 * connectivity errors by stopping the failed session and posting a reconnect on the handler after
 * a random delay. The network listener stops the connection when the network goes away and
 * restarts it when it returns. pause() posts a shutdown for ten seconds later, and resume()
 * cancels it, so resume() must run before connect() or connect() throws.
 */
package com.fenvetro.tdmobile.android.net;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.analytics.TimeTracker;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.ApplicationState;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.model.PingLO;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.time.Instant;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.SessionStateManager;

public class Transport implements ApplicationState.ApplicationStateListener {
    public static final String TAG = "Transport";

    private final TDApplication application;
    private final NetworkMonitor networkMonitor;
    private final Handler handler;
    private final Firebase firebase;

    /**
     * Source of the random jitter added to each session reconnect delay in scheduleReconnect.
     */
    private final Random random = new Random();
    /**
     * Non-null only while a ShutdownTask is posted, so schedulePendingShutdown never posts a
     * second one; shutdown() and cancelPendingShutdown() set it back to null.
     */
    private Runnable pendingShutdown;
    /**
     * Epoch milliseconds of the last stopConnection(), set back to 0 by startConnection();
     * resume() uses it to keep a restart at least one second after a stop.
     */
    private long lastStopTime;
    /**
     * Only default-session reconnects update this, so media reconnect delays never show here.
     */
    private int lastReconnectDelay;

    /**
     * Set true only at the end of connect(), after the bound or binding checks pass, and false in
     * disconnect(); reconnect tasks and pause() do nothing while it is false.
     */
    private boolean enabled;
    /**
     * Created on the first bind and then reused; while it exists and service is null, the
     * transport counts as binding.
     */
    private ServiceConnectionHandler serviceConnection;
    private TransportService service;

    private final SessionStateManager defaultSession;
    private final SessionStateManager mediaSession;

    /**
     * A default-session connectivity error stops that session first, because restartDefaultSession
     * in the service only starts a session that is not started.
     */
    private final SessionStatusListener defaultSessionListener = new SessionStatusListener.Template() {
        @Override
        public void onConnected() {
            TimeTracker.get().onStopReconnect();
        }

        @Override
        public void onConnectivityError() {
            String message = "Transport.defaultSessionListener.onConnectivityError: shouldKeepConnection=" + shouldKeepConnection();
            recordEvent(message, true);

            service.stopDefaultSession();

            if (shouldKeepConnection()) {
                scheduleReconnect(defaultReconnectTask, "Default session");
            }
        }
    };

    /**
     * Media counterpart of the default listener, but without breadcrumbs or reconnect timing
     * stats.
     */
    private final SessionStatusListener mediaSessionListener = new SessionStatusListener.Template() {
        @Override
        public void onConnectivityError() {
            service.stopMediaSession();

            if (shouldKeepConnection()) {
                scheduleReconnect(mediaReconnectTask, "Media session");
            }
        }
    };

    private final NetworkStatusListener networkListener = new NetworkStatusListener.Template("Transport network status listener") {
        @Override
        public void onNetworkStatusChanged(boolean isNetworkAvailable) {
            String message = "Transport.networkStatusListener.onNetworkStatusChanged: " +
                    "networkAvailable=" + isNetworkAvailable +
                    " : shouldKeepConnection=" + shouldKeepConnection();
            recordEvent(message, false);

            if (isNetworkAvailable) {
                // The isBound check matters because startConnection dereferences service and the
                // pending platform.
                if (shouldKeepConnection() && isBound()) {
                    startConnection();

                    application.getAuthenticationManager().getTimeStatsModel().sendPing();
                    // Posted after startConnection(), which cancels pingCheckTask; posting it
                    // earlier would remove it at once. After 12 s it restarts the connection if no
                    // ping reply has set a server time.
                    handler.postDelayed(pingCheckTask, 12000);
                }
            } else {
                // Only the connection is stopped; the listener stays registered so the return of
                // the network can start it again.
                stopConnection();
            }
        }
    };

    /**
     * new Handler() uses the looper of the thread that builds this object, so every delayed task
     * below runs on that thread.
     */
    public Transport(@NonNull TDApplication application) {
        this.application = application;

        networkMonitor = new NetworkMonitor(application);

        defaultSession = new DefaultSessionStateManager("Default", networkMonitor.getSessionStatsEngine());
        defaultSession.addSessionStatusListener(defaultSessionListener);

        mediaSession = new SessionStateManager("Media");
        mediaSession.addSessionStatusListener(mediaSessionListener);

        this.handler = new Handler();

        this.firebase = DI.getAppComponent().getFirebase();
    }

    public boolean isNetworkAvailable() {
        return networkMonitor.isNetworkAvailable();
    }

    public int getLastSessionReconnectDelay() {
        return lastReconnectDelay;
    }

    public boolean isConnectedDefault() {
        return isBound() && service.isDefaultSessionStarted();
    }

    private boolean isMediaConnected() {
        return isBound() && service.isMediaSessionStarted();
    }

    private boolean isBound() {
        return service != null;
    }

    private boolean isBinding() {
        // Also true again after onServiceDisconnected, since the handler stays while service goes
        // back to null.
        return serviceConnection != null && !isBound();
    }

    /**
     * Reconnects also go ahead during a relogin, not only when authenticated.
     */
    public boolean shouldKeepConnection() {
        final AuthenticationManager model = application.getAuthenticationManager();
        return model.isAuthenticated() || model.isPerformingRelogin();
    }

    public void addDefaultSessionListener(@NonNull SessionStatusListener listener) {
        defaultSession.addSessionStatusListener(listener);
    }

    public void removeDefaultSessionListener(@NonNull SessionStatusListener listener) {
        defaultSession.removeSessionStatusListener(listener);
    }

    public void addMediaSessionListener(@NonNull SessionStatusListener listener) {
        mediaSession.addSessionStatusListener(listener);
    }

    public void removeMediaSessionListener(@NonNull SessionStatusListener listener) {
        mediaSession.removeSessionStatusListener(listener);
    }

    public void addNetworkListener(@NonNull NetworkStatusListener listener) {
        networkMonitor.addNetworkListener(listener);
    }

    public void removeNetworkListener(@NonNull NetworkStatusListener listener) {
        networkMonitor.removeNetworkListener(listener);
    }

    /**
     * Resets both sessions and listens for network changes, then takes one of three cases. If
     * bound, it stores the platform and starts now only when the network is up; otherwise the
     * network listener starts it later. If still binding, it only stores the platform for
     * onServiceConnected. With no service connection at all, it throws.
     */
    public void connect(@NonNull PlatformTO platform) {
        new StringBuilder().append("Transport.Connect: isBound=").append(isBound()).append(", isBinding=").append(isBinding())
                .append(", isNetworkAvailable=").append(networkMonitor.isNetworkAvailable());
        TimeTracker.get().onFirstConnect();
        firebase.startTimer(Firebase.TraceName.TRANSPORT_CONNECT);

        resetSessions();
        registerNetworkListener();

        if (isBound()) {
            serviceConnection.storePending(platform);
            if (networkMonitor.isNetworkAvailable()) {
                startConnection();
            }
        } else if (isBinding()) {
            serviceConnection.storePending(platform);
        } else {
            throw new IllegalStateException("You have to resume transport before connecting");
        }
        // Not reached when the exception above is thrown, so a rejected connect leaves the
        // transport disabled.
        enabled = true;
    }

    public void disconnect() {
        enabled = false;
        stopConnection();
        unregisterNetworkListener();
    }

    /**
     * Clearing the pending data also clears connectOnBind, so a later resume() or rebind will not
     * reconnect on its own.
     */
    public void disconnectAndClearConnection() {
        disconnect();

        if (serviceConnection != null) {
            serviceConnection.clearPending();
        }
    }

    public void startMediaConnection() {
        // pendingPlatform is only set through connect(), so the default connection must have been
        // requested first.
        if (isBound() && serviceConnection.pendingPlatform != null) {
            service.startMediaConnection(serviceConnection.pendingPlatform, mediaSession);
        } else {
            // tried to start media session when default connection is not started
            throw new IllegalStateException("Media connection should not be started before Default connection");
        }
    }

    /**
     * Requires a bound service, since service is used without a null check.
     */
    public void stopMediaConnection() {
        service.stopMediaConnection();
    }

    /**
     * Cancels any delayed restart posted by resume(); the shutdown is only scheduled while
     * enabled.
     */
    public void pause() {
        String message = "Pause transport: isBound=" + isBound() + ", isBinding=" + isBinding() + ", enabled=" + enabled;
        recordEvent(message, false);

        cancelTask(reconnectStoredTask);
        if (enabled) {
            schedulePendingShutdown();
        }
    }

    /**
     * Cancels a pending shutdown. If bound but disabled, it reconnects with the stored platform;
     * if not bound, it starts binding.
     */
    public void resume() {
        String message = "Resume transport: isBound=" + isBound() + ", isBinding=" + isBinding() + ", enabled=" + enabled;
        recordEvent(message, false);

        cancelPendingShutdown();

        if (isBound()) {
            // connectOnBind is true only when a platform was stored and not cleared since, so this
            // path restores a connection that shutdown() or disconnect() dropped.
            if (!enabled && serviceConnection.connectOnBind) {
                long timeSinceStop = Instant.now().toEpochMilli() - lastStopTime;
                // For example, if the last stop was 300 ms ago, the restart is posted 700 ms
                // later; with lastStopTime 0 it connects immediately.
                if (lastStopTime > 0 && timeSinceStop < 1000) {
                    final long delay = 1000 - timeSinceStop;
                    recordEvent("Delaying start session " + delay, false);
                    handler.postDelayed(reconnectStoredTask, delay);
                } else {
                    connect(serviceConnection.pendingPlatform);
                }
            }
        } else {
            //service no yet bound
            bindService();
        }
    }


    @Override
    public void onAppForeground() {
        resume();
    }

    @Override
    public void onAppBackground() {
        pause();
    }

    /**
     * Disconnects only when bound and never unbinds the service. pendingShutdown is cleared so a
     * later pause() can schedule again.
     */
    public void shutdown() {
        if (isBound()) {
            disconnect();
        } else if (!isBinding()) {
            String message = "Attempt to disable transport that is already off";
            recordEvent(message, true);
        }

        pendingShutdown = null;
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; the result comes back in onServiceConnected,
     * where service gets set.
     */
    private void bindService() {
        Intent intent = new Intent(application, TransportService.class);
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnectionHandler();
        }

        firebase.startTimer(Firebase.TraceName.TRANSPORT_BIND);
        application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void schedulePendingShutdown() {
        if (pendingShutdown == null) {
            pendingShutdown = new ShutdownTask();
            handler.postDelayed(pendingShutdown, TimeUnit.SECONDS.toMillis(10));
        }
    }

    private void cancelPendingShutdown() {
        if (pendingShutdown != null) {
            handler.removeCallbacks(pendingShutdown);
            pendingShutdown = null;
        }
    }

    /**
     * Runs from the delayed post in resume(); it does nothing once the pending platform has been
     * cleared.
     */
    private void reconnectStored() {
        if (serviceConnection.pendingPlatform != null) {
            connect(serviceConnection.pendingPlatform);
        }
    }

    private void reconnectDefaultSession() {
        new StringBuilder().append("Default session reconnect. Connected: ").append(isConnectedDefault());

        // Removes any other queued copy of this task so only one restart happens per schedule.
        cancelTask(defaultReconnectTask);

        if (enabled && networkMonitor.isNetworkAvailable() && isBound()) {
            TimeTracker.get().onStartReconnect();
            // The network monitor is reset before each default-session restart.
            networkMonitor.reset();
            service.restartDefaultSession();
        }
    }

    private void reconnectMediaSession() {
        new StringBuilder().append("Media session reconnect. Connected: ").append(isMediaConnected());

        cancelTask(mediaReconnectTask);

        if (enabled && networkMonitor.isNetworkAvailable() && isBound()) {
            service.restartMediaSession();
        }
    }

    private void checkPingAndReconnect() {
        final PingLO ping = PingLO.getInstance();
        // Acts only when the ping server time is still 0 and at least one session is started, the
        // service is bound and the network is up. It then restarts the whole connection.
        if (ping.getPing().getServerTime() == 0 && isBound() && networkMonitor.isNetworkAvailable() && (service.isDefaultSessionStarted() || service.isMediaSessionStarted())) {
            stopConnection();
            startConnection();
        }
    }

    /**
     * Requires a bound service and a stored platform. Pending reconnect and ping tasks are
     * cancelled first so they cannot run over the new sessions.
     */
    private void startConnection() {
        new StringBuilder().append("startConnection ").append(serviceConnection.pendingPlatform);

        cancelTask(defaultReconnectTask);
        cancelTask(mediaReconnectTask);
        cancelTask(pingCheckTask);
        service.startConnection(serviceConnection.pendingPlatform, defaultSession, mediaSession);
        lastStopTime = 0;
    }

    private void stopConnection() {
        String message = "stopConnection: isBound=" + isBound() + ", enabled=" + enabled;
        lastStopTime = Instant.now().toEpochMilli();
        recordEvent(message, false);

        cancelTask(defaultReconnectTask);
        cancelTask(mediaReconnectTask);
        cancelTask(pingCheckTask);
        // The null check lets disconnect() and the network listener call this while unbound.
        if (service != null) {
            service.stopConnection();
        }
    }

    /**
     * The runnables are kept as fields because removeCallbacks matches by instance; a new method
     * reference each time would never be removed.
     */
    private final Runnable defaultReconnectTask = this::reconnectDefaultSession;

    private final Runnable mediaReconnectTask = this::reconnectMediaSession;

    private final Runnable pingCheckTask = this::checkPingAndReconnect;

    private final Runnable reconnectStoredTask = this::reconnectStored;

    private void scheduleReconnect(Runnable task, String taskName) {
        // The delay ranges from 3000 to 9999 ms: nextInt(7000) gives 0 to 6999, and then 3000 is
        // added. For example, 4200 gives 7200 ms.
        int delay = random.nextInt(7000) + 3000;
        if ("Default session".equals(taskName)) {
            lastReconnectDelay = delay;
        }
        handler.postDelayed(task, delay);
        new StringBuilder().append(taskName).append(" reconnect scheduled, delay: ").append(delay);
    }

    private void resetSessions() {
        defaultSession.reset();
        mediaSession.reset();
        networkMonitor.reset();
    }

    private void cancelTask(Runnable task) {
        handler.removeCallbacks(task);
    }

    private void registerNetworkListener() {
        networkMonitor.addNetworkListener(networkListener);
        networkMonitor.enableNetworkListening();
    }

    private void unregisterNetworkListener() {
        networkMonitor.removeNetworkListener(networkListener);
        networkMonitor.disableNetworkListening();
    }

    public void resetSessionsState() {
        if (isBound()) {
            service.resetSessionsState();
        }
    }

    /**
     * Posted by schedulePendingShutdown ten seconds after pause() if no resume() cancels it first.
     */
    private final class ShutdownTask implements Runnable {
        @Override
        public void run() {
            shutdown();
        }
    }

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private class ServiceConnectionHandler implements ServiceConnection {
        /**
         * True between storePending and clearPending; onServiceConnected and resume() connect only
         * when it is set.
         */
        private boolean connectOnBind;
        private PlatformTO pendingPlatform;

        public void clearPending() {
            connectOnBind = false;
            pendingPlatform = null;
        }

        public void storePending(@NonNull PlatformTO platform) {
            pendingPlatform = platform;
            connectOnBind = true;
        }

        @Override
        public void onServiceConnected(ComponentName component, IBinder binder) {
            String message = "Transport service connected: isBinding=" + isBinding() + ", connectOnBind=" + connectOnBind;
            firebase.stopTimer(Firebase.TraceName.TRANSPORT_BIND);
            recordEvent(message, false);

            // Only the first connect after a bind or rebind takes the service. The connect() that
            // follows then finds it bound and starts at once.
            if (isBinding()) {
                service = ((TransportService.ServiceBinder) binder).getService();
                if (connectOnBind) {
                    connect(pendingPlatform);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName component) {
            // The handler and its pending platform stay, so isBinding turns true and a later
            // onServiceConnected can reconnect.
            service = null;
            recordEvent("Transport service disconnected - service is null", true);
        }
    }

    /**
     * Each transport event goes both to a crash breadcrumb and to a clickstream event under
     * CONNECTION_TRANSPORT.
     */
    private void recordEvent(final String message, final boolean eventIsReportable) {
        application.getFirebase().leaveBreadcrumb(message);

        ClickstreamReporter clickstreamReporter = DI.getAppComponent().getClickstreamReporter();
        clickstreamReporter.trackEvent(AnalyticsTapEvent.CONNECTION_TRANSPORT, message, null, null);
    }
}
