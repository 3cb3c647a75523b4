/*
 * Wraps a model listener so it can be registered where the generic Listener type is expected. Each
 * callback forwards straight to the wrapped listener, and fireEvent takes an OrderEditorModelEvent
 * and lets it pick the callback. Two adapters are equal when they wrap the very same listener
 * object.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.model.Listener;

public class OrderEditorModelListenerAdapter implements OrderEditorModelListener, Listener {
    private OrderEditorModelListener listener;

    public OrderEditorModelListenerAdapter(OrderEditorModelListener listener) {
        // Rejecting null here lets every forwarding call and fireEvent use the wrapped listener
        // without a check.
        if (listener == null)
            throw new NullPointerException();
        this.listener = listener;
    }

    public void onSubmitOk() {
        listener.onSubmitOk();
    }

    public void onSubmitError() {
        listener.onSubmitError();
    }

    public void onFirstUpdate() {
        listener.onFirstUpdate();
    }

    public void onErrorResponse() {
        listener.onErrorResponse();
    }

    public void onUpdatePrice() {
        listener.onUpdatePrice();
    }

    public void onUpdateLegs() {
        listener.onUpdateLegs();
    }

    public void onSideChanged() {
        listener.onSideChanged();
    }

    public void onEditorRestored() {
        listener.onEditorRestored();
    }

    public void onFirstUpdateWithError() {
        listener.onFirstUpdateWithError();
    }

    public void onHideData() {
        listener.onHideData();
    }

    public void onShowData() {
        listener.onShowData();
    }

    public void onUpdateCosts() {
        listener.onUpdateCosts();
    }

    //
    // Security agreement events
    //

    public void onSecurityApproved() {
        listener.onSecurityApproved();
    }

    public void onSecurityCanceled() {
        listener.onSecurityCanceled();
    }

    public void onSelectedAccountChanged() {
        listener.onSelectedAccountChanged();
    }

    public void fireEvent(Object event) {
        // Events of any other type, including null, fail with IllegalArgumentException instead of
        // being ignored.
        if (!(event instanceof OrderEditorModelEvent))
            throw new IllegalArgumentException();
        ((OrderEditorModelEvent) event).fire(listener);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OrderEditorModelListenerAdapter))
            return false;
        OrderEditorModelListenerAdapter that = (OrderEditorModelListenerAdapter) o;
        // This is an identity comparison, not listener.equals, so a new adapter around the same
        // listener object matches an existing one.
        return listener == that.listener;
    }

    @Override
    public int hashCode() {
        // This agrees with equals, since identical listeners give identical hash codes.
        return listener != null ? listener.hashCode() : 0;
    }
}
