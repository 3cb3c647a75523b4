package com.fenvetro.tdmobile.model;

/**
 * Holds the listener set and fires events to all registered listeners.
 */
public class ObservableModel<T> {
    public final ModelListeners<T> listeners = new ModelListeners<T>();

    public final void addListener(T listener) {
        listeners.add(listener);
    }

    public final void fireEvent(ModelEvent<T> event) {
        listeners.fireEvent(event);
    }

    public final boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public final void removeListener(T listener) {
        listeners.remove(listener);
    }
}
