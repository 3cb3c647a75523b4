/*
 * Tracks the state of one named transport session and turns its callbacks into connected,
 * disconnected and connectivity-error notifications for registered listeners. Two fields hold the
 * state: connected makes the connect and disconnect notifications fire only on a real change, and
 * failureCount counts establishment failures in a row. Every failure, and each successful
 * establishment, is sent to the application's error reporter. A session reset or an unrecoverable
 * error triggers failure handling at once, while failed establishment triggers it only from the
 * second failure in a row.
 */
package unnamed;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.tdmobile.android.net.SessionStatusListener;
import com.fenvetro.tdmobile.dagger.DI;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

public class SessionStateManager implements SessionListener {
    protected static final String TAG = "SessionStateManager";
    public final String sessionName;
    /**
     * Copy-on-write set: each notification loop walks a snapshot, so a listener can add or remove
     * listeners during a callback without breaking the loop.
     */
    public final Set<SessionStatusListener> listeners = new CopyOnWriteArraySet<>();
    public boolean connected;
    /**
     * Establishment failures since the last success or reset.
     */
    public long failureCount;

    public SessionStateManager(String name) {
        this.sessionName = name;
    }

    @Override
    public void establismentFailed(TransportException exception) {
        TransportException decoratedException = decorateException(exception, " session could not be established");
        DI.getAppComponent().getFirebase().reportError(decoratedException);
        // The first failure is only reported; from the second on, for example at counts 2, 3 and
        // 4, every further failure runs failure handling until success or reset sets the count
        // back to 0.
        if (++failureCount >= 2) {
            handleConnectivityFailure();
        }
    }

    @Override
    public void establismentSucceded(String sessionID) {
        failureCount = 0;
        // Success is sent through the same error-reporting path, as a Throwable whose message
        // holds the session name and ID.
        DI.getAppComponent().getFirebase().reportError(new Throwable("Session " + sessionName + " established " + sessionID));
        // Only the change from disconnected to connected notifies, so repeated successes do not
        // send onConnected again.
        if (!connected) {
            notifyConnected();
            connected = true;
        }
    }

    @Override
    public void sessionReset(TransportException exception) {
        TransportException decoratedException = decorateException(exception, "session reset");
        DI.getAppComponent().getFirebase().reportError(decoratedException);
        handleConnectivityFailure();
    }

    /**
     * These negotiation, responsiveness and update callbacks are not used for session state and do
     * nothing.
     */
    @Override
    public void negotiationComplete(List list) {
    }

    @Override
    public void negotiationStarted(List list) {
    }

    @Override
    public void setSessionNotResponding(boolean set) {
    }

    @Override
    public void applyUpdateStarted(LiveObject liveObject) {
    }

    @Override
    public void applyUpdateComplete(LiveObject liveObject) {
    }

    @Override
    public int getDelay() {
        return 20000;
    }

    @Override
    public void unrecoverableError(RuntimeException exception) {
        DI.getAppComponent().getFirebase().reportError(exception);
        handleConnectivityFailure();
        // The exception is rethrown after listeners have been told, so the caller still sees the
        // error.
        throw exception;
    }

    public final void handleConnectivityFailure() {
        // Listeners always get the connectivity error, but disconnection only follows if the
        // session was connected.
        notifyConnectivityError();
        onStopSession();
    }

    public void onStopSession() {
        if (connected) {
            notifyDisconnected();
            connected = false;
        }
    }

    public final void notifyConnected() {
        for (SessionStatusListener listener : listeners) {
            listener.onConnected();
        }
    }

    public final void notifyDisconnected() {
        for (SessionStatusListener listener : listeners) {
            listener.onDisconnected();
        }
    }

    public final void notifyConnectivityError() {
        for (SessionStatusListener listener : listeners) {
            listener.onConnectivityError();
        }
    }

    public void addSessionStatusListener(SessionStatusListener listener) {
        listeners.add(listener);
    }

    public void removeSessionStatusListener(SessionStatusListener listener) {
        listeners.remove(listener);
    }

    /**
     * Clears only the failure count; the connected flag and the listeners stay as they are.
     */
    public void reset() {
        failureCount = 0;
    }

    @NotNull
    public TransportException decorateException(TransportException exception, String message) {
        StringWriter sw = new StringWriter();
        // The message comes first, then a space, then the printed stack trace of the original
        // exception, which is also kept as the cause.
        sw.append(message).append(" ");
        PrintWriter pw = new PrintWriter(sw);
        exception.printStackTrace(pw);
        return new TransportException(sw.toString(), exception);
    }

}
