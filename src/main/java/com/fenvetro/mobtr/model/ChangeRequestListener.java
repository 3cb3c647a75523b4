package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

/**
 * Listener interface for <code>LiveObject</code> installed with <code>setChangeRequestListener</code>.
 * All calls to this interface are made <b>synchronously</b> from the thread that modifies <code>ChangeRequest</code>.<br>
 */
public interface ChangeRequestListener<CR extends ChangeRequest, UR extends UpdateResponse> {

    /**
     * Method is called on event of a request change and invocation to <code>hasPendingDiff</code> becomes <code>true</code>.
     * @param liveObject changed <code>LiveObject</code>.
     */
    void changeRequested(LiveObject<CR, UR> liveObject);
}
