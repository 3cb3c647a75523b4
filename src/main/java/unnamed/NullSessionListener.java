/*
 * One shared instance, reached through getInstance, answers the session callbacks. Update and
 * negotiation events and the not-responding flag are dropped outright, while unrecoverable errors,
 * establishment results and resets are only written as debug messages. No callback changes state
 * or passes an event on.
 */
package unnamed;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.logging.LogCategory;

import java.util.List;

/**
 * Listener of a session that is not active: session events are only logged (at debug level) and
 * otherwise dropped.
 */
public final class NullSessionListener implements SessionListener {

    private static final LogCategory LOG = LogCategory.getInstance(NullSessionListener.class);

    private static final NullSessionListener INSTANCE = new NullSessionListener();

    public static NullSessionListener getInstance() {
        return INSTANCE;
    }

    private NullSessionListener() {
    }

    public void applyUpdateStarted(LiveObject liveObject) {
    }

    public void applyUpdateComplete(LiveObject liveObject) {
    }

    public void negotiationComplete(List<UpdateResponse> updatedObjects) {
    }

    public void negotiationStarted(List<ChangeRequest> updatedObjects) {
    }

    public void unrecoverableError(RuntimeException exception) {
        // The isDebugEnabled check keeps the string concatenation from running when debug output
        // is off. The exception is neither rethrown nor handed on.
        if (LOG.isDebugEnabled())
            LOG.debug("unrecoverableError ignored: " + exception);
    }

    public void establismentFailed(TransportException e) {
        if (LOG.isDebugEnabled())
            LOG.debug("establismentFailed ignored: " + e);
    }

    /**
     * Success is logged like the failures, with the address in the message, and nothing else
     * follows from it.
     */
    public void establismentSucceded(String address) {
        if (LOG.isDebugEnabled())
            LOG.debug("establismentSucceded(" + address + ") ignored");
    }

    /**
     * The flag is discarded, so nothing here tracks whether the session responds.
     */
    public void setSessionNotResponding(boolean status) {
    }

    /**
     * No delay: this listener takes no action on the not-responding event anyway.
     */
    public int getDelay() {
        return 0;
    }

    /**
     * A reset is only logged; the TransportException is not acted on.
     */
    public void sessionReset(TransportException e) {
        if (LOG.isDebugEnabled())
            LOG.debug("sessionReset ignored: " + e);
    }
}
