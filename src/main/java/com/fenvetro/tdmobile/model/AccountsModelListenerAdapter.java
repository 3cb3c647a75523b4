/*
 * Wraps an AccountsModelListener so it can be registered as a generic Listener. accountChanged
 * forwards directly. fireEvent throws IllegalArgumentException for anything that is not an
 * AccountsModelEvent and otherwise lets the event fire on the wrapped listener.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.model.Listener;

public class AccountsModelListenerAdapter implements AccountsModelListener, Listener {
    private AccountsModelListener listener;

    public AccountsModelListenerAdapter(AccountsModelListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        this.listener = listener;
    }

    public void accountChanged() {
        listener.accountChanged();
    }

    public void fireEvent(Object event) {
        if (!(event instanceof AccountsModelEvent)) {
            throw new IllegalArgumentException();
        }
        AccountsModelEvent mevent = (AccountsModelEvent) event;
        mevent.fire(listener);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsModelListenerAdapter)) {
            return false;
        }
        AccountsModelListenerAdapter that = (AccountsModelListenerAdapter) obj;
        // Two adapters are equal when they wrap the same listener instance, so a new adapter
        // matches a registered one. hashCode agrees with this because it uses that listener's
        // hash.
        return listener == that.listener;
    }

    @Override
    public int hashCode() {
        return listener != null ? listener.hashCode() : 0;
    }
}
