/*
 * Adapts a SecurityModelNotificationListener to the generic Listener interface by turning an event
 * object into one of its two callbacks. Equality is by identity of the wrapped listener.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.model.Listener;

public class SecurityModelNotificationListenerAdapter implements Listener {
    private SecurityModelNotificationListener _listener;

    public SecurityModelNotificationListenerAdapter(SecurityModelNotificationListener listener) {
        if (listener == null)
            throw new NullPointerException();
        _listener = listener;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecurityModelNotificationListenerAdapter)) return false;

        SecurityModelNotificationListenerAdapter that = (SecurityModelNotificationListenerAdapter) o;

        return _listener == that._listener;

    }

    public int hashCode() {
        return (_listener != null ? _listener.hashCode() : 0);
    }

    /**
     * The event object is matched against the two SecurityModel event constants with equals.
     * Anything else, null included, throws IllegalArgumentException instead of being ignored.
     */
    public void fireEvent(Object object) {
        if (SecurityModel.EVENT_TRADING_TIMEOUT_CHANGED.equals(object))
            _listener.tradingTimeoutChanged();
        else if (SecurityModel.EVENT_PASSWORD_REQUEST_STATE_CHANGED.equals(object))
            _listener.passwordRequestStateChanged();
        else {
            throw new IllegalArgumentException("unknown message");
        }
    }
}
