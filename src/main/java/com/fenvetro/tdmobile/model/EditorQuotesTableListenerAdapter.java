/*
 * Wraps an EditorQuotesTableListener as a generic Listener. fireEvent ignores the sender and calls
 * onQuotesTableUpdate. Two adapters are equal when they wrap the same listener instance, so a new
 * adapter can stand in for an earlier one.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.model.Listener;

public class EditorQuotesTableListenerAdapter implements Listener {

    private EditorQuotesTableListener listener;

    public EditorQuotesTableListenerAdapter(EditorQuotesTableListener listener) {
        // Rejecting null here keeps fireEvent and equals from needing null checks.
        if (listener == null) {
            throw new NullPointerException();
        }

        this.listener = listener;
    }

    public void fireEvent(Object sender) {
        listener.onQuotesTableUpdate();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditorQuotesTableListenerAdapter that = (EditorQuotesTableListenerAdapter) o;

        if (listener != that.listener) return false;

        return true;
    }

    public int hashCode() {
        return (listener != null ? listener.hashCode() : 0);
    }

}
