package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.util.ListenerArraySet;
import com.fenvetro.mobtr.util.ListenerVisitor;

/**
 * Adapts ListenerArraySet's untyped visiting to typed ModelEvent dispatch.
 */
public class ModelListeners<T> implements ListenerVisitor { 
    public final ListenerArraySet listenerSet = new ListenerArraySet();

    @Override
    @SuppressWarnings("unchecked")
    public void visit(Object listener, Object event) {
        // The cast holds only because fireEvent accepts ModelEvent<T>; passing other objects to
        // visit would throw ClassCastException.
        ModelEvent<T> modelEvent = (ModelEvent<T>) event;
        modelEvent.fire((T) listener);
    }

    public boolean add(T listener) {
        return listenerSet.add(listener);
    }

    public void clear() {
        listenerSet.clear();
    }

    public void fireEvent(ModelEvent<T> event) {
        listenerSet.visitListeners(this, event);
    }

    public boolean isEmpty() {
        return listenerSet.isEmpty();
    }

    public boolean remove(T listener) {
        return listenerSet.remove(listener);
    }
}
