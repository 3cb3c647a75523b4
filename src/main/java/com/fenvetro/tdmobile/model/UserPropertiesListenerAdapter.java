/*
 * Adapts a UserPropertiesListener to the generic Listener interface. Any event object, whatever
 * its value, becomes a delayedQuotesFlagChanged call.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.model.Listener;

public class UserPropertiesListenerAdapter implements Listener {
    private UserPropertiesListener listener;

    public UserPropertiesListenerAdapter(UserPropertiesListener listener) {
        this.listener = listener;
    }

    public void fireEvent(Object object) {
        listener.delayedQuotesFlagChanged();
    }

    /**
     * Equality needs the exact same class and the same wrapped listener object. The constructor
     * accepts a null listener, which hashes to 0.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserPropertiesListenerAdapter that = (UserPropertiesListenerAdapter) o;

        return listener == that.listener;

    }

    public int hashCode() {
        return (listener != null ? listener.hashCode() : 0);
    }
}
