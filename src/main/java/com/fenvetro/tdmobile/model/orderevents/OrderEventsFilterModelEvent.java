/*
 * Carries one model notification, and fire routes it to the matching listener callback:
 * DATA_WILL_CHANGE to the will-change method and DATA_DID_CHANGE to the did-change method.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.tdmobile.model.ModelEvent;

public class OrderEventsFilterModelEvent implements ModelEvent<OrderEventsFilterModelListener> {
    public static final int DATA_WILL_CHANGE = 0;
    public static final int DATA_DID_CHANGE = 1;
    public final int eventType;

    public final Object source;

    public OrderEventsFilterModelEvent(int eventType, Object source) {
        this.source = source;
        this.eventType = eventType;
    }

    @Override public void fire(OrderEventsFilterModelListener listener) {
        switch (eventType) {
            case DATA_WILL_CHANGE:
                listener.onOrderEventsFilterModelWillChange(source);
                break;
            case DATA_DID_CHANGE:
                listener.onOrderEventsFilterModelDidChange(source);
                break;
            default:
                // Any other type value throws, so only the two constants should be passed to the
                // constructor.
                throw new IllegalArgumentException("Unexpected event type: " + eventType);
        }
    }
}
