/*
 * Runs one request and response round between the registered live objects and a transport each
 * time negotiateSession is called. A round opens the session if needed, collects pending diffs,
 * hands them to the request processor, sends the processor's pending requests, reads the responses
 * and applies them per object on the synchronizer under a shared lock. Listener events go through
 * an inner dispatcher, and a timer reports the session as not responding when a round is slow.
 * stop sets a flag that is checked between the steps of a round and cancels the timer; start
 * clears that flag.
 */
package unnamed;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Synchronizer;
import com.fenvetro.mobtr.net.NullSynchronizer;
import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.logging.LogCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class SessionNegotiator {
    public static final LogCategory LOG = LogCategory.getInstance(SessionNegotiator.class);
    /**
     * While null, no events are delivered and no timeout is armed.
     */
    public SessionListener sessionListener;
    /**
     * Created on first use by scheduleTimeout and dropped by stop, both under this object's
     * monitor.
     */
    public Timer timer;
    /**
     * The latest not-responding task, kept so that it can be cancelled.
     */
    public TimerTask timerTask;
    public boolean timerScheduled;
    /**
     * Cleared by resetSession; a background close goes ahead only while it stays false.
     */
    public volatile boolean sessionOpen;
    /**
     * Volatile, so a stop made on another thread is seen at the checkpoints in negotiateSession
     * and applyUpdates.
     */
    public volatile boolean stopped;
    public final EventDispatcher eventDispatcher;
    /**
     * Held by ResponseDistributor.run for as long as responses are being applied.
     */
    public final Object lock = new Object();
    public final RequestProcessor requestProcessor;
    /**
     * Starts as the NullSynchronizer instance. Every dispatchEvent and every response distribution
     * goes through its invokeAndWait.
     */
    public Synchronizer synchronizer;
    public final SessionTransport transport;
    public final LiveObjectRegistry liveObjects;

    public SessionNegotiator(SessionTransport sessionTransport, LiveObjectRegistry liveObjectRegistry, RequestProcessor requestProcessor) {
        this.synchronizer = NullSynchronizer.getInstance();
        this.transport = sessionTransport;
        this.liveObjects = liveObjectRegistry;
        this.requestProcessor = requestProcessor;
        this.eventDispatcher = new EventDispatcher();
    }

    /**
     * A single shared instance that holds only the most recent event type and argument given to
     * dispatchEventNow, which overwrites whatever event was stored before it. dispatchEvent runs a
     * separate instance carrying its own event.
     */
    public class EventDispatcher implements Runnable {
        public Object eventArg;
        public int eventType;

        public EventDispatcher() {
        }

        /**
         * Builds a fresh instance for each event, so callers never share fields. Nothing happens
         * while no listener is set.
         */
        public void dispatchEvent(int eventType, Object eventArg) {
            if (SessionNegotiator.this.sessionListener != null) {
                EventDispatcher event = new EventDispatcher();
                event.eventType = eventType;
                event.eventArg = eventArg;
                SessionNegotiator.this.synchronizer.invokeAndWait(event);
            }
        }

        /**
         * Runs on the calling thread without the synchronizer; applyUpdates uses it because it is
         * already running inside the synchronizer.
         */
        public void dispatchEventNow(int eventType, Object eventArg) {
            this.eventType = eventType;
            this.eventArg = eventArg;
            if (SessionNegotiator.this.sessionListener != null) {
                run();
            }
        }

        @Override
        public void run() {
            // Codes: 0 reset, 1 establishment failed, 2 established with the address, 3 and 4 set
            // and clear not-responding, 5 and 6 start and finish negotiation with the request or
            // response list, 7 and 8 bracket one object's update; other codes are ignored. The
            // argument is cast to the type its code implies.
            switch (this.eventType) {
                case 0:
                    SessionNegotiator.this.sessionListener.sessionReset((TransportException) this.eventArg);
                    return;
                case 1:
                    SessionNegotiator.this.sessionListener.establismentFailed((TransportException) this.eventArg);
                    return;
                case 2:
                    SessionNegotiator.this.sessionListener.establismentSucceded((String) this.eventArg);
                    return;
                case 3:
                    SessionNegotiator.this.sessionListener.setSessionNotResponding(true);
                    return;
                case 4:
                    SessionNegotiator.this.sessionListener.setSessionNotResponding(false);
                    return;
                case 5:
                    SessionNegotiator.this.sessionListener.negotiationStarted((List) this.eventArg);
                    return;
                case 6:
                    SessionNegotiator.this.sessionListener.negotiationComplete((List) this.eventArg);
                    return;
                case 7:
                    SessionNegotiator.this.sessionListener.applyUpdateStarted((LiveObject) this.eventArg);
                    return;
                case 8:
                    SessionNegotiator.this.sessionListener.applyUpdateComplete((LiveObject) this.eventArg);
                    return;
                default:
                    return;
            }
        }
    }

    public void setSessionListener(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    public void setSynchronizer(Synchronizer synchronizer) {
        this.synchronizer = synchronizer;
    }

    /**
     * Does not rebuild the timer; scheduleTimeout creates a new one on the next round.
     */
    public void start() {
        this.sessionOpen = true;
        this.stopped = false;
    }

    /**
     * A round already in progress is not interrupted. It stops at its next check of stopped, and
     * endNegotiation still runs.
     */
    public void stop() {
        this.stopped = true;
        synchronized (this) {
            Timer timer = this.timer;
            if (timer != null) {
                // A cancelled Timer cannot schedule again, so the reference is dropped here and
                // rebuilt later.
                timer.cancel();
                this.timer = null;
            }
            this.timerScheduled = false;
        }
    }

    /**
     * Does nothing while stopped or while the registry is empty, so an empty registry never opens
     * a session.
     */
    public void negotiateSession() {
        if (!this.stopped) {
            if (!hasLiveObjects()) {
                return;
            }
            try {
                // A false return is only logged, and a TransportException is also reported as
                // event 1; either way the round ends.
                if (!isSessionEstablished()) {
                    if (!this.transport.establishSession()) {
                        LOG.error("Establishing session failed");
                        return;
                    }
                    // Sent only when this round opened the session.
                    this.eventDispatcher.dispatchEvent(2, this.transport.getAddress());
                }
            } catch (TransportException e) {
                LOG.error("Unable to establish session", e.getCause());
                this.eventDispatcher.dispatchEvent(1, e);
                return;
            }
            long gatherStartMillis = System.currentTimeMillis();
            if (this.stopped) {
                return;
            }
            // May be empty. The round still runs, so the processor's own pending requests are sent
            // and the timeout is armed.
            List<ChangeRequest> gatherPendingRequests = gatherPendingRequests();
            if (!gatherPendingRequests.isEmpty()) {
                LogCategory logCategory = LOG;
                if (logCategory.isDebugEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Gathering requests took ");
                    sb.append(System.currentTimeMillis() - gatherStartMillis);
                    sb.append(" ms, requests: ");
                    sb.append(describeRequests(gatherPendingRequests));
                    logCategory.debug(sb.toString());
                }
            }
            // Armed before sending, so a stall in send or read counts toward the delay. For
            // example, with a delay of 5000 and a readResponses that blocks for 6000 ms, event 3
            // fires about 5000 ms after this call, and event 4 follows once this round's responses
            // have been distributed.
            scheduleTimeout();
            // What gets sent is the processor's full pending list, which may differ from the
            // gathered list.
            this.requestProcessor.addRequests(gatherPendingRequests);
            try {
                this.transport.startNegotiation();
                this.eventDispatcher.dispatchEvent(5, gatherPendingRequests);
                long sendStartMillis = System.currentTimeMillis();
                if (this.stopped) {
                    return;
                }
                this.transport.sendRequests(this.requestProcessor.getPendingRequests());
                if (!gatherPendingRequests.isEmpty()) {
                    LogCategory logCategory = LOG;
                    if (logCategory.isDebugEnabled()) {
                        logCategory.debug("Sending requests took " + (System.currentTimeMillis() - sendStartMillis) + " ms");
                    }
                }
                List list = this.transport.readResponses();
                // A null list ends the round with no further events and leaves the timeout armed.
                if (list == null) {
                    return;
                }
                // Sent even after a stop, but the responses are then not applied.
                this.eventDispatcher.dispatchEvent(6, list);
                if (!this.stopped) {
                    long distributeStartMillis = System.currentTimeMillis();
                    ResponseDistributor responseDistributor = new ResponseDistributor();
                    responseDistributor.distribute(list);
                    LogCategory logCategory = LOG;
                    if (logCategory.isDebugEnabled()) {
                        logCategory.debug("Distributing responses took " + (System.currentTimeMillis() - distributeStartMillis) + " ms, responses: " + describeRequests(list));
                    }
                    clearNotRespondingState();
                }
            } catch (TransportException e) {
                // Only a TransportException leads here; the transport is closed on this thread
                // before listeners see event 0.
                LOG.info("Resetting session due to", e.getCause());
                resetSession(false);
                this.eventDispatcher.dispatchEvent(0, e);
            } finally {
                // Runs on every exit from the try block, including the early returns and the case
                // where startNegotiation itself throws.
                this.transport.endNegotiation();
            }
        }
    }

    /**
     * negotiateSession passes false and closes the transport at once; applyUpdates passes true, so
     * the close runs on a new thread.
     */
    public void resetSession(boolean closeInBackground) {
        this.sessionOpen = false;
        if (closeInBackground) {
            // Closes the session on a separate thread unless it has been reopened meanwhile
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    SessionNegotiator.this.closeSessionIfNotOpen();
                }
            }).start();
        } else {
            this.transport.closeSession();
        }
    }

    /**
     * Carries one round's response list into the synchronizer; a new instance is created for each
     * round.
     */
    public class ResponseDistributor implements Runnable {
        public List responses;

        public ResponseDistributor() {
        }

        /**
         * A null or empty list returns without calling the synchronizer, so no lock is taken and
         * no update events fire.
         */
        public void distribute(List list) {
            if (list == null) {
                return;
            }
            this.responses = list;
            if (this.responses.isEmpty()) {
                return;
            }
            SessionNegotiator.this.synchronizer.invokeAndWait(this);
        }

        @Override
        public void run() {
            synchronized (SessionNegotiator.this.lock) {
                try {
                    SessionNegotiator.this.applyUpdates(this.responses);
                } catch (Throwable th) {
                    // Whatever escapes applyUpdates is logged and rethrown unchecked, with the
                    // original as the cause. For example, an Error with message x gives the
                    // message "java.lang.Error: x class java.lang.Error".
                    SessionNegotiator.LOG.error("Distribute failed", th);
                    StringBuilder sb = new StringBuilder();
                    sb.append(th.toString());
                    sb.append(" ");
                    sb.append(th.getClass().toString());
                    throw new RuntimeException(sb.toString(), th);
                }
            }
        }
    }

    /**
     * Groups the responses by their change request id in first-seen order, then gives each live
     * object all of its responses in a single applyUpdate call. For example, responses r1, r2, r3
     * with ids a, b, a become a with [r1, r3] and b with [r2]. stop is checked only once, at
     * entry.
     */
    public final void applyUpdates(List list) {
        if (this.stopped) {
            return;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            UpdateResponse updateResponse = (UpdateResponse) it.next();
            String id = updateResponse.getChangeRequest().getId();
            List responsesForId = (List) linkedHashMap.get(id);
            if (responsesForId == null) {
                responsesForId = new ArrayList();
                linkedHashMap.put(id, responsesForId);
            }
            responsesForId.add(updateResponse);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            LiveObject liveObject = getLiveObjectRegistry().getLiveObject((String) entry.getKey());
            // An unknown id is logged and skipped; the other objects still receive their updates.
            if (liveObject == null) {
                LOG.error("Got response for unknown live object id -- " + ((String) entry.getKey()));
            } else {
                try {
                    // Event 8 is skipped when applyUpdate throws.
                    this.eventDispatcher.dispatchEventNow(7, liveObject);
                    liveObject.applyUpdate((List) entry.getValue());
                    this.eventDispatcher.dispatchEventNow(8, liveObject);
                    LogCategory logCategory = LOG;
                    if (logCategory.isDebugEnabled()) {
                        logCategory.debug("applied update " + liveObject.getCurrent() + "; diff=" + ((String) entry.getKey()));
                    }
                } catch (IllegalStateException e) {
                    // Only IllegalStateException is caught here. The session is closed in the
                    // background, listeners get event 0 wrapping the cause, and the loop goes on
                    // to the remaining objects.
                    LOG.error("Error while applying update", e);
                    LOG.info("Resetting session due to ", e);
                    resetSession(true);
                    this.eventDispatcher.dispatchEventNow(0, new TransportException("Error while applying update", e));
                }
            }
        }
    }

    /**
     * Cancels the pending task and always sends event 4, even when no timeout has fired.
     */
    public final void clearNotRespondingState() {
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.timerScheduled = false;
        }
        this.eventDispatcher.dispatchEvent(4, null);
    }

    /**
     * Joins the simple class names for logging. For example, elements of classes A and B give "[A,
     * B]", and a null or empty list gives an empty string.
     */
    public final String describeRequests(List list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getClass().getSimpleName());
            if (i < list.size() - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Collects the non-null pending diffs in registry order. When there are none it returns the
     * shared empty list without allocating one. Action requests are logged at info level and the
     * rest only at debug.
     */
    public final List gatherPendingRequests() {
        ArrayList arrayList = null;
        for (LiveObject liveObject : getLiveObjectRegistry().getLiveObjects()) {
            ChangeRequest retrievePendingDiff = liveObject.retrievePendingDiff();
            if (retrievePendingDiff != null) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(retrievePendingDiff);
                if (liveObject.getLastRequest().isActionRequest()) {
                    LOG.info("Sending request " + liveObject.getLastRequest() + "; diff=" + retrievePendingDiff);
                } else {
                    LogCategory logCategory = LOG;
                    if (logCategory.isDebugEnabled()) {
                        logCategory.debug("Sending request " + liveObject.getLastRequest() + "; diff=" + retrievePendingDiff);
                    }
                }
            }
        }
        return arrayList == null ? Collections.emptyList() : arrayList;
    }

    public final LiveObjectRegistry getLiveObjectRegistry() {
        return this.liveObjects;
    }

    public final boolean hasLiveObjects() {
        return !getLiveObjectRegistry().isEmpty();
    }

    public final boolean isSessionEstablished() {
        return this.transport.isSessionEstablished();
    }

    public final void closeSessionIfNotOpen() {
        if (!this.sessionOpen) {
            this.transport.closeSession();
        }
    }

    // Reports the session as not responding if no answer arrives within the listener's delay
    public final void scheduleTimeout() {
        // Only one timeout is pending at a time, and later rounds do not push its deadline back.
        // The flag is cleared when the task fires, when clearNotRespondingState cancels it or when
        // stop cancels the timer.
        // No timeout is armed while no listener is set.
        SessionListener sessionListener = this.sessionListener;
        if (this.timerScheduled || sessionListener == null) {
            return;
        }
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so event 3 enters the synchronizer from that thread.
                SessionNegotiator.this.timerScheduled = false;
                SessionNegotiator.this.eventDispatcher.dispatchEvent(3, null);
            }
        };
        // Guarded by the same monitor as stop, so stop cannot drop the timer between the null
        // check and the schedule call.
        synchronized (this) {
            if (this.timer == null) {
                this.timer = new Timer();
            }
            // The delay is in milliseconds, as Timer.schedule expects.
            this.timer.schedule(this.timerTask, sessionListener.getDelay());
            this.timerScheduled = true;
        }
    }
}
