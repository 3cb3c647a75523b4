/*
 * Wraps a live object so editor code handles complex orders and queued-order changes alike.
 * Listener registration, activity, up-to-date state and the last request's action flag go straight
 * to the live object. Reading responses and sending requests are left to subclasses.
 */
package com.fenvetro.tdmobile.model.ordereditor.adapters;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;

/**
 * Presents different LOs through a common interface.
 */
public abstract class OrderLiveObjectAdapter<L extends LiveObject> {
    /**
     * Typed by L so subclasses call their own live object's response and request methods without
     * casting.
     */
    protected L liveObject;

    public OrderLiveObjectAdapter(L liveObject) {
        this.liveObject = liveObject;
    }

    /**
     * Registers on the wrapped live object itself; the adapter keeps no listener list of its own.
     */
    public void addListener(LiveObjectListener listener) {
        liveObject.addLiveObjectListener(listener);
    }

    public abstract ComplexOrderResponseTO getComplexOrderResponse();

    public abstract String getFatalError();

    public abstract ComplexOrderRequestTO getInitialEditRequest();

    public abstract String getResponseAccountCode();

    public abstract OrderLiveObjectRequestAction getResponseRequestAction();

    /**
     * Answers from the live object's last request rather than from its response.
     */
    public boolean isActionRequested() {
        return liveObject.getLastRequest().isActionRequest();
    }

    public boolean isActive() {
        return liveObject.isActive();
    }

    public abstract boolean isResponseForAlert();

    public boolean isUpToDate() {
        return liveObject.isUpToDate();
    }

    public void removeListener(LiveObjectListener listener) {
        liveObject.removeLiveObjectListener(listener);
    }

    /** returns true iff the sent request is a submit action */
    public abstract boolean sendRequest(ChangeRequest changeRequest, boolean restart);

}
