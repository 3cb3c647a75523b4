/*
 * Drives one request/response round with the server. When the registry holds live objects, it
 * first establishes the transport session if needed. It then collects each live object's pending
 * change request and sends them, with an empty list serving as a heartbeat. The responses are read
 * and applied to the matching live objects on the UI side through the UISynchronizer. A timer task
 * started before each send reports the session as not responding if the round outlasts the
 * listener's delay, and transport failures reset the registry's session and close the transport,
 * with every stage reported to the SessionListener through SessionListenerNotifier.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.me.Category;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;
import com.fenvetro.mobtr.util.UnmodifiableList;

import java.util.Enumeration;
import java.util.Timer;
import java.util.TimerTask;

class RequestDispatcher {
    private static final Category log = Category.getInstance(RequestDispatcher.class);

    private final SessionTransport transport;
    private final LiveObjectRegistry registry;
    private final SessionListenerNotifier session_notifier;

    /**
     * Starts as NullSynchronizer so notifications and response distribution have a synchronizer to
     * call before setUISynchronizer replaces it.
     */
    private UISynchronizer ui_sync = NullSynchronizer.getInstance();
    /**
     * When null, SessionListenerNotifier drops every event, but startTaskOfWaitingOfResponse still
     * reads its delay, so a listener must be set before a round reaches the timer.
     */
    private SessionListener session_listener;

    private Timer timer;
    private final boolean debug = false;

    public RequestDispatcher(SessionTransport transport, LiveObjectRegistry registry) {
        this.transport = transport;
        this.registry = registry;
        session_notifier = new SessionListenerNotifier();
    }

    public void setSessionListener(SessionListener listener) {
        session_listener = listener;
    }

    public void setUISynchronizer(UISynchronizer ui_sync) {
        this.ui_sync = ui_sync;
    }

    private boolean isEstablished() {
        return transport.isSessionEstablished();
    }

    /**
     * Held by ResponseDistributor.run while updates are applied, so two distributions never touch
     * live objects at the same time.
     */
    final private Object mutex = new Object();

    /**
     * Runs one round synchronously on the calling thread. The session must exist before
     * negotiation, and the timeout starts before sending so a stalled read is detected.
     * endNegotiation runs in finally once the negotiation try is entered, even if startNegotiation
     * itself throws.
     */
    public void dispatchRequests() {
        // With no live objects registered the round is skipped entirely: no session is opened and
        // no heartbeat is sent.
        if (!hasUnsentRequests())
            return;

        try {
            if (!isEstablished()) {
                transport.establishSession();
                session_notifier.notify(SessionListenerNotifier.SESSION_ESTABLISHED, null);
            }
        } catch (TransportException te) {
            log.error("Unable to establish session", te.getParentException());
            session_notifier.notify(SessionListenerNotifier.SESSION_ESTABLISHMENT_FAILED, te);
            return;
        }
        List unsent_reqs = gatherUnsentRequests();
        // The empty list is still sent and responses are still read, so the round checks that the
        // session is alive.
        if (unsent_reqs.size() == 0) {
            log.debug("Sending heartbeat request");
        }
        startTaskOfWaitingOfResponse();
        try {
            transport.startNegotiation();
            session_notifier.notify(SessionListenerNotifier.NEG_STARTED, unsent_reqs);
            transport.sendRequests(unsent_reqs);
            List responses = transport.readResponses();

            // A null result skips distribution and leaves the timeout pending, so it can still
            // fire SESSION_NOT_RESPONDING.
            if (responses != null) {
                session_notifier.notify(SessionListenerNotifier.NEG_COMPLETE, responses);
                new ResponseDistributor().distribute(responses);
                endTaskOfWaitingOfResponse(responses);
            }
        } catch (TransportException te) {
            log.info("Resetting session due to", te.getParentException());
            reset();
            session_notifier.notify(SessionListenerNotifier.SESSION_RESET, te);
        } finally {
            transport.endNegotiation();
        }
    }

    private TimerTask currentTask;
    /**
     * Volatile because the timer thread clears it. While it is true, later rounds keep the pending
     * timeout instead of scheduling another.
     */
    private volatile boolean currentTaskActive = false;

    /**
     * Cancels the pending timeout and clears the flag so the next round schedules a fresh one,
     * then reports the session as responsive; the responses argument is not read.
     */
    private void endTaskOfWaitingOfResponse(List responses) {
        if (currentTask != null) {
            currentTask.cancel();
            currentTaskActive = false;
        }
        session_notifier.notify(SessionListenerNotifier.SESSION_RESPONDS_TIMELY, null);
    }

    /**
     * Schedules a one-shot timeout only when none is pending. For example, with a delay of 5000
     * from the listener, a round unfinished after 5 seconds marks the session not responding. The
     * task clears the flag itself, so a following round can schedule again, and the Timer is
     * created on first use and reused until stopTimer.
     */
    private void startTaskOfWaitingOfResponse() {
        if (!currentTaskActive) {
            if (currentTask != null)
                currentTask.cancel();
            currentTask = new TimerTask() {
                public void run() {
                    // Runs on the timer thread, so it uses its own notifier instead of the shared
                    // one, and the flag is volatile.
                    currentTaskActive = false;
                    new SessionListenerNotifier().notify(SessionListenerNotifier.SESSION_NOT_RESPONDING, null);
                }
            };
            if (timer == null) {
                timer = new Timer();
            }
            timer.schedule(currentTask, session_listener.getDelay());
            currentTaskActive = true;
        }
    }

    private void saveResponses(List responses) {}

    /**
     * The registry drops its session state before the transport session is closed.
     */
    private void reset() {
        getRegistry().resetSession();
        dropTransport();
    }

    void dropTransport() {
        transport.closeSession();
    }

    /**
     * Cancels the timer thread and forgets it; the next scheduled timeout creates a new Timer.
     */
    void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private LiveObjectRegistry getRegistry() {
        return registry;
    }

    /**
     * Carries a response list onto the UI side. distribute blocks until run finishes, since
     * invokeAndWait waits.
     */
    private class ResponseDistributor implements Runnable {
        private List responses;

        public void distribute(List responses) {
            if (responses == null)
                return;
            this.responses = responses;
            // An empty list makes no UI call at all.
            if (responses.size() == 0)
                return;
            ui_sync.invokeAndWait(this);
        }

        /**
         * Errors and runtime exceptions are logged and rethrown unchanged. Any other throwable is
         * wrapped in a RuntimeException, because run cannot declare checked exceptions.
         */
        public void run() {
            synchronized (mutex) {
                try {
                    distributeResponses(responses);
                } catch (Error t) {
                    log.error("Distribute failed", t);
                    throw t;
                } catch (RuntimeException t) {
                    log.error("Distribute failed", t);
                    throw t;
                } catch (Throwable t) {
                    log.error("Distribute failed", t);
                    throw new RuntimeException(t.toString() + " " + t.getClass().toString());
                }
            }
        }
    }

    /**
     * notify runs the listener callback through ui_sync and waits; notifySync calls it directly on
     * the current thread, which distributeResponses uses since it already runs inside the
     * synchronizer. The event and argument are stored in fields before running, so one instance
     * must not be driven by two threads at once.
     */
    class SessionListenerNotifier implements Runnable {
        public static final int SESSION_ESTABLISHED = 2;
        public static final int SESSION_RESET = 0;
        public static final int SESSION_ESTABLISHMENT_FAILED = 1;
        public static final int SESSION_NOT_RESPONDING = 3;
        public static final int SESSION_RESPONDS_TIMELY = 4;
        public static final int NEG_STARTED = 5;
        public static final int NEG_COMPLETE = 6;

        private Object argument;
        private int event_type;
        private final RequestDispatcher dispatcher = RequestDispatcher.this;

        public void notifySync(int event_type, Object argument) {
            this.event_type = event_type;
            this.argument = argument;
            if (dispatcher.session_listener == null)
                return;
            run();
        }

        public void notify(int event_type, Object argument) {
            this.event_type = event_type;
            this.argument = argument;
            if (dispatcher.session_listener == null) {
                return;
            }
            dispatcher.ui_sync.invokeAndWait(this);
        }

        /**
         * Each event code maps to one listener callback. The argument is cast to what that event
         * carries: a List for the negotiation events, a TransportException for reset and
         * establishment failure, and nothing for the rest. An unknown code does nothing.
         */
        public void run() {
            switch (event_type) {
                case NEG_COMPLETE:
                    dispatcher.session_listener.negotiationComplete((List) argument);
                    break;
                case SESSION_RESET:
                    dispatcher.session_listener.sessionReset((TransportException) argument);
                    break;
                case SESSION_ESTABLISHMENT_FAILED:
                    dispatcher.session_listener.establismentFailed((TransportException) argument);
                    break;
                case SESSION_ESTABLISHED:
                    dispatcher.session_listener.establismentSucceded();
                    break;
                case SESSION_NOT_RESPONDING:
                    dispatcher.session_listener.setSessionNotResponding(true);
                    break;
                case SESSION_RESPONDS_TIMELY:
                    dispatcher.session_listener.setSessionNotResponding(false);
                    break;
                case NEG_STARTED:
                    dispatcher.session_listener.negotiationStarted((List) argument);
            }
        }
    }

    /**
     * Looks up each response's live object by the id of its change request. An unknown id is
     * logged and skipped. An IllegalStateException while applying resets the session and notifies
     * listeners synchronously, yet the loop goes on with the remaining responses.
     */
    private void distributeResponses(List responses) {
        for (int i = 0; i < responses.size(); i++) {
            UpdateResponse response = (UpdateResponse) responses.getElement(i);
            LiveObject live_object = getRegistry().getLiveObject(response.getChangeRequest().getId());
            if (live_object == null) {
                log.error("Got response for unknown live object id -- " + response);
            } else {
                try {
                    live_object.applyUpdate(response);
                    if (log.isDebugEnabled())
                        log.debug("applied update " + live_object.getCurrent() + "; diff=" + response);
                } catch (IllegalStateException e) {
                    log.error("Error while applying update", e);
                    log.info("Resetting session due to ", e);
                    reset();
                    session_notifier.notifySync(SessionListenerNotifier.SESSION_RESET,
                            new TransportException("Error while applying update", e));
                }
            }
        }
    }

    /**
     * Takes each live object's pending diff and skips objects that return null. The list is
     * created only on the first diff, so with none the shared UnmodifiableList.EMPTY is returned.
     * Action requests are logged at info, the rest at debug.
     */
    private List gatherUnsentRequests() {
        ArrayList requests = null;
        Enumeration it = getRegistry().getLiveObjects().elements();

        while (it.hasMoreElements()) {
            LiveObject live_object = (LiveObject) it.nextElement();

            ChangeRequest cr = live_object.retrievePendingDiff();
            if (cr != null) {
                if (requests == null) {
                    requests = new ArrayList();
                }
                requests.add(cr);
                String log_str = "Sending request " + live_object.getLastRequest() + "; diff=" + cr;
                if (live_object.getLastRequest().isActionRequest()) {
                    log.info(log_str);
                } else {
                    log.debug(log_str);
                }
            }
        }

        return requests != null ? requests : UnmodifiableList.EMPTY;
    }

    /**
     * True whenever the registry holds any live object, even if none has a pending diff, so such a
     * round sends a heartbeat.
     */
    private boolean hasUnsentRequests() {
        return !getRegistry().isEmpty();
    }

}
