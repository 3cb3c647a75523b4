/*
 * Wraps a LiveObjectListener so that Listeners can hold it. The four callbacks pass straight
 * through, and fireEvent lets the LiveObjectEvent choose which callback to invoke on the wrapped
 * listener.
 */
package com.fenvetro.mobtr.model;

/**
 * {@link LiveObjectListenerAdapter} is like {@link com.fenvetro.mobtr.model.Listeners} adapter for {@link LiveObjectListener}.
 * 
 * @see com.fenvetro.mobtr.model.LiveObject
 * @see LiveObjectListener
 */

public class LiveObjectListenerAdapter implements LiveObjectListener, Listener {
    private LiveObjectListener listener;
    
    public LiveObjectListenerAdapter(LiveObjectListener listener) {
        if (listener == null) throw new NullPointerException();
        this.listener = listener;
    }
    
    public void becomeInactive(LiveObject live_object) {
        listener.becomeInactive(live_object);
    }

    public void becomeUpToDate(LiveObject live_object) {
        listener.becomeUpToDate(live_object);
    }

    public void becomeNotUpToDate(LiveObject live_object) {
        listener.becomeNotUpToDate(live_object);
    }
    
    public void dataChanged(LiveObject live_object) {
        listener.dataChanged(live_object);
    }

    public void fireEvent(Object event) {
        if (!(event instanceof LiveObjectEvent)) throw new IllegalArgumentException();
        ((LiveObjectEvent)event).fire(listener);
    }
    
    /**
     * Equality follows the wrapped listener, so Listeners.remove called with a new adapter around
     * the same listener finds the registered one.
     */
    public boolean equals(Object obj) {
        return obj != null && obj instanceof LiveObjectListenerAdapter &&
        ((LiveObjectListenerAdapter)obj).listener.equals(listener);
    }
}
