/*
 * Tracks one identified object's state as exchanged between local change requests and incoming
 * update responses, using integer request versions to tie each response to the request it answers.
 * Local changes enter through requestChange and acceptRequest, which version them as lastRequest
 * and notify the change-request listener. A sender then calls retrievePendingDiff to obtain the
 * difference from sentRequest, and responses arrive through applyUpdate, which advances
 * currentResponse only once a response carries lastRequest's version. A session reset makes the
 * next diff be taken against empty state, so the whole request is sent again. loadState and
 * saveState move currentResponse through a CacheStorer, and listeners receive LiveObjectEvent
 * notifications on each transition.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

import java.util.List;

import unnamed.LiveObjectListenerSet;

public abstract class LiveObject<CR extends ChangeRequest, UR extends UpdateResponse> {

    /**
     * Receives each response inside applyResponses after its id and version checks pass and before
     * it is patched.
     */
    public interface ResponseLogger<UR> {

        void logResponse(UR response);

    }

    /**
     * A read-only clone of the constructor's response, used by loadState when the storer holds
     * nothing for this id.
     */
    public final UpdateResponse initialResponse;
    public UpdateResponse currentResponse;

    /**
     * lastResponse is the newest response received and can be ahead of currentResponse while
     * responses for older versions are still arriving; lastRequest is the newest accepted request
     * and supplies the next version number.
     */
    public UpdateResponse lastResponse;
    public ChangeRequest lastRequest;

    /**
     * The full request whose diff retrievePendingDiff last handed out; each new diff is computed
     * against it.
     */
    public ChangeRequest sentRequest;

    /**
     * When true, the next retrievePendingDiff sends lastRequest in full against an empty base.
     */
    public boolean sessionReset;
    public boolean active = true;

    /**
     * resendPending marks a resend caused by restored state; retrievePendingDiff turns it into
     * updateApplied, which lets isUpToDate report true while that resend awaits its response.
     */
    public boolean resendPending;
    public boolean updateApplied;

    /**
     * The version of the last diff handed out; applyResponses rejects any response above it.
     */
    public int lastSentVersion;

    public final LiveObjectListenerSet listeners = new LiveObjectListenerSet();
    public ChangeRequestListener changeRequestListener;
    public SessionResetListener sessionResetListener;

    public ResponseLogger responseLogger;

    /**
     * The clone is taken before the response is made read-only, and both copies get the id so
     * getId and the id checks agree.
     */
    public LiveObject(String id, UR response) {
        this.initialResponse = (UpdateResponse) response.clone();
        this.initialResponse.changeRequest().setId(id);
        this.initialResponse.setReadOnly();
        currentResponse = response;
        currentResponse.changeRequest().setId(id);
        currentResponse.setReadOnly();

        lastResponse = currentResponse;
        lastRequest = lastResponse.getChangeRequest();
        sentRequest = currentResponse.getChangeRequest();
        // A non-empty initial request starts in reset state, so the first retrievePendingDiff
        // sends it in full.
        sessionReset = !lastRequest.isEmpty();
    }

    public boolean isActiveAfterResponseStateChanged() {
        return true;
    }

    /**
     * Replaces the state with the stored response, or with initialResponse if none is stored, then
     * reapplies the previously requested change and forces a full resend.
     */
    public synchronized void loadState(CacheStorer storer) {
        UR response = (UR) storer.loadObject(getId());
        boolean storedResponse = response != null;
        if (response == null) {
            response = (UR) initialResponse;
        } else {
            response.patchEmpty();
        }

        // Must run before the fields below are overwritten, because reconcileRequest reads the
        // current, sent and last requests from before the load.
        CR changeRequest = reconcileRequest(response);

        currentResponse = response;
        lastResponse = currentResponse;
        lastRequest = currentResponse.getChangeRequest();
        sentRequest = currentResponse.getChangeRequest();
        lastSentVersion = lastRequest.getRequestVersion();

        // The previous request is replayed only when it is not an action request and the storer
        // holds at least one object.
        if (changeRequest != null && !changeRequest.isActionRequest() && !storer.isEmpty()) {
            requestChange(changeRequest);
            // Set after requestChange, because requestChange clears resendPending first; it is
            // true only when the loaded state came from the storer.
            resendPending = storedResponse;
        }

        active = isActiveAfterResponseStateChanged();
        // Always puts the object into reset state, so the next diff carries the whole request.
        forceResendRequest();

        if (active) {
            fireEvent(hasUnacknowledgedRequest() ? LiveObjectEvent.NOTUPTODATE : LiveObjectEvent.UPTODATE);
        } else {
            fireEvent(LiveObjectEvent.INACTIVE);
        }
    }

    /**
     * Falls back from the current response's request to sentRequest, then to lastRequest, whenever
     * the candidate is empty or differs from the next one. The result is therefore lastRequest
     * itself or a request that lastRequest.equals accepts.
     */
    public CR reconcileRequest(UR response) {
        ChangeRequest changeRequest = getCurrent().getChangeRequest();

        if (changeRequest.isEmpty() || !sentRequest.equals(changeRequest)) {
            changeRequest = sentRequest;
        }
        if (changeRequest.isEmpty() || !lastRequest.equals(changeRequest)) {
            changeRequest = lastRequest;
        }

        changeRequest = changeRequest.change();
        // The returned request takes the version of the response being loaded.
        changeRequest.setRequestVersion(response.getChangeRequest().getRequestVersion());

        return (CR) changeRequest;
    }

    public void addLiveObjectListener(LiveObjectListener<CR, UR> liveObjectListener) {
        listeners.addListener(liveObjectListener);
    }

    /**
     * Records the unacknowledged flag before and after applying, so a state event fires only on a
     * change. For example, true before and false after fires UPTODATE; unchanged fires nothing.
     */
    public void applyUpdate(List<UR> responses) {
        boolean unacknowledged = hasUnacknowledgedRequest();
        updateApplied = false;
        boolean updated = applyResponses(responses);
        if (updated) {
            fireEvent(LiveObjectEvent.DATACHANGED);
        }
        notifyChangeRequested();
        boolean unacknowledged2 = hasUnacknowledgedRequest();
        if (unacknowledged != unacknowledged2)
            fireEvent(unacknowledged ? LiveObjectEvent.UPTODATE : LiveObjectEvent.NOTUPTODATE);
    }

    public void notifyChangeRequested() {
        ChangeRequestListener listener = changeRequestListener;
        // Reads the field once into a local and calls the listener only while a diff is waiting to
        // be sent.
        if (listener != null && hasPendingDiff()) {
            listener.changeRequested(this);
        }

    }

    /**
     * A request of a change for that instance to a new state defined by request parameter.
     *
     * Such request is subject to  optimization procedure by queting comparison with recently generated
     * but not yet sent request if any. This process may avoid sending change requests if any subsequent
     * request has the same parameters in comparison to previously generated ones. All such requests are ignored.
     *
     * @param request valid request that defines an object state to be changed.
     */
    public void requestChange(CR request) {
        requestChange(request, false);
    }

    /**
     * Clearing both flags means an explicit request ends any up-to-date state granted for a
     * restored resend. The listener is notified only when acceptRequest keeps the request.
     */
    public void requestChange(CR request, boolean forceSend) {
        resendPending = false;
        updateApplied = false;
        if (acceptRequest(request, forceSend))
            notifyChangeRequested();
    }

    public final void fireEvent(int type) {
        // Skips allocating an event when nobody listens.
        if (!listeners.hasNoListeners()) {
            listeners.dispatchEvent(new LiveObjectEvent<CR, UR>(this, type));
        }
    }

    /**
     * Gates sending: an inactive object never has a diff.
     */
    public final boolean hasDiffToSend() {
        if (!isActive()) {
            return false;
        }

        // After a reset, send when there is a non-empty non-action request to restore, or a
        // request still unacknowledged.
        if (sessionReset)
            return !lastRequest.isActionRequest() && !lastRequest.isEmpty() || hasUnacknowledgedRequest();

        // Otherwise send only once the response for the last sent version has arrived and a newer
        // request exists, so at most one diff is in flight. For example, with lastSentVersion 4
        // and lastResponse at version 3, this is false until version 4 arrives.
        return lastSentVersion == lastResponse.getChangeRequest().getRequestVersion() && hasUnacknowledgedRequest();
    }

    /**
     * Chains each response onto lastResponse, checking its id and that its version is no higher
     * than lastSentVersion. It returns true only when the newest response matches lastRequest's
     * version, and only then does currentResponse move forward.
     */
    public final synchronized boolean applyResponses(List<UR> responses) {

        for (UR response : responses) {
            if (!getId().equals(response.getChangeRequest().getId())) {
                throw new IllegalArgumentException("Update with wrong id: " + getId() + " != " +
                        response.getChangeRequest().getId());
            }

            if (lastSentVersion < response.getChangeRequest().getRequestVersion()) {
                throw new IllegalStateException("Update for unexpected version: " + lastSentVersion + " != " +
                        response.getChangeRequest().getRequestVersion());
            }

            ResponseLogger logger = responseLogger;
            if (logger != null) {
                logger.logResponse(response);
            }

            // patch receives the previous lastResponse before it is replaced, so each response
            // builds on the one before it.
            response.patch(lastResponse);
            lastResponse = response;
        }

        // if update does not contain the version that is expected for the very last sent request then we also wait
        long lastSentVersionResponse = lastResponse.getChangeRequest().getRequestVersion();
        long lastSentVersionRequest = lastRequest.getRequestVersion();
        // For example, with lastRequest at version 5, responses up to version 4 return false and
        // keep the current state; a response with version 5 applies it.
        if (lastSentVersionResponse != lastSentVersionRequest) {
            return false;
        }

        UR olCurrentState = (UR) currentResponse;
        processUpdate(olCurrentState, (UR) lastResponse);
        currentResponse = lastResponse;

        return true;
    }

    public void processUpdate(UR oldValue, UR newValue) {

    }

    public boolean compareRequests(CR lhs, CR rhs) {
        return lhs.equals(rhs);
    }

    /**
     * Requires a complete request with this object's id. Without forceSend, an active object
     * ignores a request that compareRequests finds equal to lastRequest and returns false.
     */
    public final synchronized boolean acceptRequest(ChangeRequest request, boolean forceSend) {
        if (!request.isComplete()) {
            throw new IllegalStateException("must be complete");
        }

        if (!getId().equals(request.getId())) {
            throw new IllegalArgumentException("Request with wrong id: " + getId() + " != " + request.getId());
        }

        if (!forceSend && active && compareRequests((CR) request, (CR) lastRequest))
            return false;

        // A forced request, or one differing from sentRequest, gets lastRequest's version plus
        // one. A request equal to sentRequest instead restores sentRequest with its old version;
        // for example, sent version 3 {a}, last version 4 {b}, then a request for {a} returns
        // lastRequest to version 3 without sending anything new.
        if (forceSend || !request.equals(sentRequest)) {
            request.setRequestVersion(lastRequest.getRequestVersion() + 1);
            lastRequest = request;
            request.setReadOnly();
        } else
            lastRequest = sentRequest;

        // Any accepted request reactivates the object, and the event reflects whether its version
        // is now unacknowledged.
        active = true;
        fireEvent(hasUnacknowledgedRequest() ? LiveObjectEvent.NOTUPTODATE : LiveObjectEvent.UPTODATE);
        return true;
    }

    /**
     * The reset is marked before notifying, so hasPendingDiff already sees the reset path when the
     * change-request listener runs; the reset listener is called last.
     */
    public void forceResendRequest() {
        resetSessionImpl();
        updateApplied = false;

        notifyChangeRequested();

        SessionResetListener resetListener = sessionResetListener;
        if (resetListener != null) {
            resetListener.onSessionReset(this);
        }
    }

    public synchronized void resetSessionImpl() {
        sessionReset = true;
    }

    public synchronized void setChangeRequestListener(ChangeRequestListener listener) {
        this.changeRequestListener = listener;
    }

    public synchronized UR getCurrent() {
        return (UR) currentResponse;
    }

    public synchronized String getId() {
        return currentResponse.getChangeRequest().getId();
    }

    public synchronized CR getLastRequest() {
        return (CR) lastRequest;
    }

    public synchronized void saveState(CacheStorer storer) {
        if (isStoreResponseEnabled()) {
            storer.storeObject(currentResponse, getId());
        }
    }

    /**
     * When overridden to false, saveState stores nothing for this object.
     */
    public boolean isStoreResponseEnabled() {
        return true;
    }

    public synchronized boolean hasPendingDiff() {
        return hasDiffToSend();
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Checks whether all requests sent to server are responded with corresponding update.
     *
     * @return <code>true</code> if last sent request has effectively reached its destination and its results are
     * processed as part of the update.
     */
    public synchronized boolean isUpToDate() {
        // updateApplied is set when a reset resend came from restored state, so that case counts
        // as up to date before its response arrives.
        return !hasUnacknowledgedRequest() || updateApplied;
    }

    public final synchronized boolean hasUnacknowledgedRequest() {
        // A version mismatch between the applied state and the newest request means a response is
        // still outstanding.
        return currentResponse.getChangeRequest().getRequestVersion() != lastRequest.getRequestVersion();
    }

    /**
     * Creates clone of last request that is switched to modifiable state immediately.
     * @return clone of last request.
     */
    public synchronized CR newChangeRequest() {
        return (CR) lastRequest.clone();
    }

    public void removeLiveObjectListener(LiveObjectListener<CR, UR> liveObjectListener) {
        listeners.removeListener(liveObjectListener);
    }

    /**
     * Returns the next diff to send, or null, and records it as sent.
     */
    public synchronized CR retrievePendingDiff() {
        if (!hasDiffToSend()) {
            return null;
        }

        if (sessionReset) {
            sessionReset = false;
            // Emptying lastResponse and sentRequest makes the diff below cover the whole of
            // lastRequest.
            lastResponse = lastResponse.getEmptyInstance();
            sentRequest = (ChangeRequest) lastRequest.getEmptyInstance();
            // With nothing unacknowledged, the resent request gets a fresh version so that its
            // response can acknowledge it.
            if (!hasUnacknowledgedRequest()) {
                lastRequest = (ChangeRequest) lastRequest.clone();
                lastRequest.setRequestVersion(lastRequest.getRequestVersion() + 1);
                lastRequest.setReadOnly();
            }
            if (resendPending) {
                updateApplied = true;
                resendPending = false;
            }
        } else {
            // More than lastSentVersion is impossible after the checks in applyResponses; fewer
            // means a response is still awaited; equal with no newer lastRequest version means
            // there is nothing to send.
            if (lastSentVersion < lastResponse.getChangeRequest().getRequestVersion()) {
                throw new IllegalStateException("This cannot happen: " + lastSentVersion + " < " +
                        currentResponse.getChangeRequest().getRequestVersion());
            } else if (lastSentVersion > lastResponse.getChangeRequest().getRequestVersion()) {
                return null;
            } else {
                if (lastRequest.getRequestVersion() < lastSentVersion) {
                    throw new IllegalStateException("This cannot happen: " + lastRequest.getRequestVersion() + " < " +
                            lastSentVersion);
                }
                if (lastRequest.getRequestVersion() == lastSentVersion) {
                    return null;
                }
            }
        }

        // The diff is a clone of lastRequest and keeps its version. For example, with sent version
        // 3 and last version 5, the diff carries version 5 and lastSentVersion becomes 5.
        ChangeRequest diffRequest = (ChangeRequest) lastRequest.clone();

        diffRequest.diff(sentRequest);

        sentRequest = lastRequest;
        lastSentVersion = diffRequest.getRequestVersion();
        return (CR) diffRequest;
    }

    public void setSessionResetListener(SessionResetListener<CR, UR> liveObjectListener) {
        this.sessionResetListener = liveObjectListener;
    }

    public void setResponseLogger(ResponseLogger<UR> responseLogger) {
        this.responseLogger = responseLogger;
    }
}
