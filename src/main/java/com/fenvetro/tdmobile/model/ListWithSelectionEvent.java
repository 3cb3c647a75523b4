/*
 * Event that, when fired, calls onSelectedChanged on a listener with the list whose selected
 * object changed.
 */
package com.fenvetro.tdmobile.model;

public class ListWithSelectionEvent implements ModelEvent<ListWithSelectionListener> {
    public final ListWithSelectionImpl source;

    public ListWithSelectionEvent(ListWithSelectionImpl<?> source) {
        this.source = source;
    }

    @Override
    public void fire(ListWithSelectionListener listener) {
        listener.onSelectedChanged(source);
    }
}
