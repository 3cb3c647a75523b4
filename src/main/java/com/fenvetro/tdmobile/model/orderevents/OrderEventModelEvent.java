/*
 * Carries one of two notification kinds from an order event model to its listeners. The
 * constructor used fixes the type, and fire calls the matching listener method.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.tdmobile.model.ModelEvent;

public class OrderEventModelEvent implements ModelEvent<OrderEventModelListener> {
    public static final int DATA_AVAILABLE_CHANGED = 0;
    public static final int DATA_CHANGED = 1;
    public final int type;
    public final Object source;
    public final boolean available;

    public OrderEventModelEvent(Object source, boolean available) {
        // The value 0 is DATA_AVAILABLE_CHANGED, so fire sends this event to
        // onDataAvailabilityChanged.
        this.type = 0;
        this.source = source;
        this.available = available;
    }

    public void fire(OrderEventModelListener listener) {
        switch (this.type) {
            case 0:
                listener.onDataAvailabilityChanged(this.source, this.available);
                break;
            case 1:
                listener.onDataChanged(this.source);
                break;
            default:
                // Neither constructor sets any other type, so this branch only guards the switch.
                throw new IllegalStateException("Unexpected event type: " + this.type);
        }

    }

    public OrderEventModelEvent(Object source) {
        this.type = 1;
        this.source = source;
        // For data-change events, available is fixed at true and fire never reads it.
        this.available = true;
    }
}
