/*
 * Wraps a SecurityModelListener and forwards both callbacks to it unchanged; a null listener is
 * refused at construction.
 */
package com.fenvetro.tdmobile.model;

public class SecurityModelListenerAdapter implements SecurityModelListener {

    private SecurityModelListener _listener;

    public SecurityModelListenerAdapter(SecurityModelListener listener) {
        if (listener == null)
            throw new NullPointerException();
        _listener = listener;
    }

    public void securityActionApproved() {
        _listener.securityActionApproved();
    }

    public void securityActionCanceled() {
        _listener.securityActionCanceled();
    }

    /**
     * Adapters are equal when they wrap the very same listener object, so an adapter built anew
     * around a listener matches one built earlier. hashCode uses the listener's hash to stay
     * consistent with this.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecurityModelListenerAdapter)) return false;

        final SecurityModelListenerAdapter that = (SecurityModelListenerAdapter) o;

        return _listener == that._listener;
    }

    public int hashCode() {
        return (_listener != null ? _listener.hashCode() : 0);
    }

}
