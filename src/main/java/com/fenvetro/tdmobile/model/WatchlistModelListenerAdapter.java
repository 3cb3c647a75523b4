/*
 * Adapts a WatchlistModelListener to the generic Listener interface, turning any event into
 * watchlistChanged and ignoring the event object.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.model.Listener;

public class WatchlistModelListenerAdapter implements Listener {

    private WatchlistModelListener listener;

    public WatchlistModelListenerAdapter(WatchlistModelListener listener) {
        if (listener == null)
            throw new NullPointerException();
        this.listener = listener;
    }

    public void fireEvent(Object object) {
        listener.watchlistChanged();
    }

    /**
     * Two adapters are equal when they wrap the same listener object. As a result, the new adapter
     * removeWatchlistModelListener builds equals one added earlier for that listener.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WatchlistModelListenerAdapter)) return false;

        WatchlistModelListenerAdapter that = (WatchlistModelListenerAdapter) o;

        return listener == that.listener;
    }

    public int hashCode() {
        return (listener != null ? listener.hashCode() : 0);
    }
}
