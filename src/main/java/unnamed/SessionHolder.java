package unnamed;

import com.fenvetro.mobtr.model.ChangeRequestListener;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.Synchronizer;
import com.fenvetro.mobtr.net.MultiplexedSession;
import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.net.SessionParamProviderHelper;
import com.fenvetro.tosmobile.api.PlatformTO;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One connection of TransportService (the "Default" data session or the "Media" one). It wraps a
 * MultiplexedSession that keeps one session per platform: selecting a platform creates its
 * session on first use and makes it the active one. Registry change requests are forwarded to
 * the active session.
 */
public class SessionHolder implements ChangeRequestListener {

    public final MultiplexedSession session;

    /** When set, every platform session is created with this processor instead of a default one. */
    @Nullable
    public final RequestProcessor requestProcessor;

    public SessionHolder(@NonNull MultiplexedSession session) {
        this(session, null);
    }

    public SessionHolder(@NonNull MultiplexedSession session, @Nullable RequestProcessor requestProcessor) {
        this.session = session;
        this.requestProcessor = requestProcessor;
    }

    /** Key of a platform's session: domain and platform type, as DomainsController builds it. */
    public static String keyOf(@NonNull PlatformTO platform) {
        return platform.getDomain() + "/" + platform.getType().name();
    }

    public void setUISynchronizer(Synchronizer synchronizer) {
        session.setUISynchronizer(synchronizer);
    }

    /**
     * Makes the given platform's session the active one, creating it first if needed. While the
     * holder runs, the previous session is passivated and the new one activated.
     */
    public void setPlatform(@NonNull PlatformTO platform) {
        String key = keyOf(platform);
        if (!session.containsSession(key)) {
            SessionParamProviderHelper params = new SessionParamProviderHelper(platform.getUrl(),
                    platform.getSocket(), platform.getCompressionType(), platform.getCompressionMode());
            if (requestProcessor != null) {
                session.createNewSession(key, params, requestProcessor);
            } else {
                session.createNewSession(key, params);
            }
        }
        session.setActiveSession(key);
    }

    /** Like setPlatform, but does nothing when that platform is already the active one. */
    public void updatePlatform(@NonNull PlatformTO platform) {
        if (keyOf(platform).equals(session.activeSessionKey) && session.containsSession(session.activeSessionKey)) {
            return;
        }
        setPlatform(platform);
    }

    /** The state manager receives the session events (established, failures, ...). */
    public void setStateManager(@NonNull SessionStateManager stateManager) {
        session.setListener(stateManager);
    }

    public void setAggregationInterval(long interval) {
        session.setAggregationInterval(interval);
    }

    public void start() {
        session.start();
    }

    public void stop() {
        session.stop();
    }

    public boolean isStarted() {
        return session.active;
    }

    /** Drops the registry states kept for passivated sessions. */
    public void reset() {
        session.resetStates();
    }

    @Override
    public void changeRequested(LiveObject object) {
        session.changeRequested(object);
    }
}
