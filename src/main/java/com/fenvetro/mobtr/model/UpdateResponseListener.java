package com.fenvetro.mobtr.model;

/**
 * {@link UpdateResponseListener} listens for update responses.
 * {@link #updateReceived(LiveObject)} is called whenever update response is received (success or failure).
 * 
 * @see com.fenvetro.mobtr.model.LiveObject
 * @see LiveObjectListener
 */

public interface UpdateResponseListener {
    /**
     * Notifies that response for live object update query has been received (either success or failure).
     */
    public void updateReceived(LiveObject live_object);
}
