/*
 * Wraps an UpdateResponseListener so that Listeners can hold it, forwarding updateReceived and
 * turning generic events into that call.
 */
package com.fenvetro.mobtr.model;

/**
 * {@link UpdateResponseListenerAdapter} is like {@link com.fenvetro.mobtr.model.Listeners} adapter for {@link UpdateResponseListener}. 
 * 
 * @see com.fenvetro.mobtr.model.LiveObject
 * @see UpdateResponseListener
 */

public class UpdateResponseListenerAdapter implements UpdateResponseListener, Listener {
    private UpdateResponseListener listener;
    
    public UpdateResponseListenerAdapter(UpdateResponseListener listener) {
        if (listener == null) throw new NullPointerException();
        this.listener = listener;
    }
    
    public void updateReceived(LiveObject live_object) {
        listener.updateReceived(live_object);
    }
    
    /**
     * The event given to Listeners.fireEvent must be a LiveObject; otherwise the cast throws
     * ClassCastException.
     */
    public void fireEvent(Object object) {
        updateReceived((LiveObject)object);
    }
    
    /**
     * Matching on the wrapped listener lets a fresh adapter remove the registered one.
     */
    public boolean equals(Object obj) {
        return obj != null && obj instanceof UpdateResponseListenerAdapter &&
        ((UpdateResponseListenerAdapter)obj).listener.equals(listener);
    }
}
