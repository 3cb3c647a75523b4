package unnamed;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Synchronizer;
import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.SessionTransport;

/**
 * The negotiation core of {@code DefaultSession}: one call of {@link #dispatchRequests()} runs
 * one round (establish if needed, send pending diffs, read and apply responses). The work is done
 * by {@link SessionNegotiator}; this class gives it the names the session uses.
 */
public class SessionCore extends SessionNegotiator {

    public SessionCore(SessionTransport transport, LiveObjectRegistry registry, RequestProcessor requestProcessor) {
        super(transport, registry, requestProcessor);
    }

    /** Opens the session for negotiation (again after a stop). */
    public void startSession() {
        start();
    }

    /** Runs one negotiation round. */
    public void dispatchRequests() {
        negotiateSession();
    }

    /**
     * Marks the session closed and closes the transport; with {@code async} the transport is
     * closed on another thread, and only if the session was not reopened meanwhile.
     */
    public void closeTransport(boolean async) {
        resetSession(async);
    }

    public void setListener(SessionListener listener) {
        setSessionListener(listener);
    }

    public void setUISynchronizer(Synchronizer synchronizer) {
        setSynchronizer(synchronizer);
    }
}
