/*
 * An Android bound service that owns two session holders, one on the default live-object registry
 * and one on the media registry, both built in the constructor. Transport gets the instance
 * through ServiceBinder and calls its public start, restart and stop methods. Restarts start a
 * session only when it is not started and first attach the holder as the registry's change-request
 * listener. Stops stop it and detach the listener. The media session only runs while
 * mediaRequested is set by startMediaConnection.
 */
package com.fenvetro.tdmobile.android.net;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.ISessionFactory;
import com.fenvetro.mobtr.net.MultiplexedSession;
import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.mobtr.net.socket.SmartSessionFactory;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.compat.SynchronizerFactory;
import com.fenvetro.tdmobile.android.ui.support.screensharing.ScreensharingManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenratia.thinkorswim.LiveObjectUtil;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import unnamed.SessionHolder;
import unnamed.SessionStateManager;

public final class TransportService extends Service {

    @SuppressWarnings("NullableProblems")
    @Inject // Lateinit
    TDApplication tdApplication;

    @SuppressWarnings("NullableProblems")
    @Inject // Lateinit
    Firebase firebase;

    @SuppressWarnings("NullableProblems")
    @Inject // Lateinit
            ClickstreamReporter clickstreamReporter;

    @SuppressWarnings("NullableProblems")
    @Inject // Lateinit
    RequestProcessor requestProcessor;

    @SuppressWarnings("NullableProblems")
    @Inject // Lateinit
    FeatureFlagging featureFlagging;

    // Binder given to clients
    private final IBinder binder = new ServiceBinder();
    /**
     * Set by startMediaConnection and cleared by stopMediaConnection; startConnection and
     * restartMediaSession check it so reconnects do not bring back an unrequested media session.
     */
    boolean mediaRequested;
    private final SessionHolder defaultSession;
    private final SessionHolder mediaSession;

    /**
     * Class used for the client Binder.  Because we know this service always runs in the same process as its clients,
     * we don't need to deal with IPC.
     */
    public class ServiceBinder extends Binder {
        @NotNull
        public TransportService getService() {
            // Transport casts the binder it receives to this type to reach the service object
            // directly.
            return TransportService.this;
        }
    }

    {
        // Instance initializers run before the constructor body, so the injected fields are
        // already set when the constructor reads tdApplication and featureFlagging.
        DI.getAppComponent().inject(this);
    }

    /**
     * Both holders share SmartSessionFactory.INSTANCE and differ only in the registry they serve.
     */
    public TransportService() {
        String message = "Transport Service and session created - another session still connected=" +
                tdApplication.getTransport().isConnectedDefault();

        ISessionFactory factory = SmartSessionFactory.INSTANCE;

        defaultSession = createSession(factory, LiveObjectRegistry.defaultRegistry());
        mediaSession = createSession(factory, ScreensharingManager.MEDIA_REGISTRY);

        recordEvent(message, false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        String message = "Transport Service destroyed - defaultSession.isStarted=" + isDefaultSessionStarted();
        recordEvent(message, true);
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        String message = "TransportService task removed - defaultSession.isStarted=" + isDefaultSessionStarted();
        recordEvent(message, true);
        super.onTaskRemoved(rootIntent);
    }

    private SessionHolder createSession(@NonNull ISessionFactory factory, @NotNull LiveObjectRegistry registry) {
        SessionHolder holder;
        // Compared by identity with MEDIA_REGISTRY, so only non-media holders can get the request
        // processor, and only when the flag is on.
        if (registry != ScreensharingManager.MEDIA_REGISTRY && featureFlagging.checkFlag(FeatureFlagging.Flags.AuthVerifyPrioritization)) {
            holder = new SessionHolder(new MultiplexedSession(factory, registry), requestProcessor);
        } else {
            holder = new SessionHolder(new MultiplexedSession(factory, registry));
        }
        holder.setUISynchronizer(SynchronizerFactory.getUISynchronizer());
        return holder;
    }

    public void startConnection(@NotNull PlatformTO platform, @NotNull SessionStateManager defaultStateManager, @NotNull SessionStateManager mediaStateManager) {
        new StringBuilder().append("Connecting to platform: ").append(platform);
        startDefaultSession(platform, defaultStateManager);
        if (mediaRequested) {
            startMediaSession(platform, mediaStateManager);
        }
    }

    public void startMediaConnection(@NotNull PlatformTO pendingPlatform, @NotNull SessionStateManager mediaSessionStateManager) {
        mediaRequested = true;
        startMediaSession(pendingPlatform, mediaSessionStateManager);
    }

    private void startDefaultSession(@NotNull PlatformTO platform, @NotNull SessionStateManager stateManager) {
        defaultSession.setPlatform(platform);
        defaultSession.setStateManager(stateManager);
        // Platform and state manager are updated either way, but a session that is already started
        // is not restarted.
        restartDefaultSession();
    }

    private void startMediaSession(@NotNull PlatformTO platform, @NonNull SessionStateManager mediaSessionStateManager) {
        mediaSession.updatePlatform(platform);
        mediaSession.setAggregationInterval(0L);
        mediaSession.setStateManager(mediaSessionStateManager);

        restartMediaSession();
    }

    private void recordEvent(final String message, final boolean eventIsReportable) {
        firebase.leaveBreadcrumb(message);

        clickstreamReporter.trackEvent(AnalyticsTapEvent.CONNECTION_TRANSPORT_SERVICE, message, null, null);
    }

    public void restartDefaultSession() {
        if (!isDefaultSessionStarted()) {
            // The listener is attached before start so registry change requests reach this holder
            // while it runs.
            LiveObjectRegistry.defaultRegistry().setChangeRequestListener(defaultSession);
            defaultSession.start();
        }
    }

    public void restartMediaSession() {
        if (mediaRequested && !isMediaSessionStarted()) {
            ScreensharingManager.MEDIA_REGISTRY.setChangeRequestListener(mediaSession);
            mediaSession.start();
        }
    }

    public void resetSessionsState() {
        defaultSession.reset();
        mediaSession.reset();
    }

    public void stopMediaConnection() {
        if (mediaRequested) {
            mediaRequested = false;
            stopMediaSession();
            // The reset comes after the stop, and only when media had been requested.
            mediaSession.reset();
        }
    }

    public void stopConnection() {
        // Auth-code live objects are removed only when at least one session was running.
        if (isDefaultSessionStarted() || isMediaSessionStarted()) {
            LiveObjectUtil.INSTANCE.removeAuthCodeLiveObjects(tdApplication, this);
            stopDefaultSession();
            stopMediaSession();
        }
    }

    public void stopDefaultSession() {
        if (isDefaultSessionStarted()) {
            defaultSession.stop();
            // Detached after stopping so the registry stops sending change requests to a stopped
            // holder.
            LiveObjectRegistry.defaultRegistry().setChangeRequestListener(null);
        }
    }

    public void stopMediaSession() {
        if (isMediaSessionStarted()) {
            mediaSession.stop();
            ScreensharingManager.MEDIA_REGISTRY.setChangeRequestListener(null);
        }
    }

    public boolean isDefaultSessionStarted() {
        return defaultSession.isStarted();

    }

    public boolean isMediaSessionStarted() {
        return mediaSession.isStarted();
    }
}
