/*
 * Carries one notification from OrderDetailsModel to a listener, either an availability flag or
 * loaded details, and dispatches it to the matching listener method in fire.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.ModelEvent;
import com.fenvetro.tosmobile.api.OrderEventTO;

/**
 * Event fired by order details model.
 */
public class OrderDetailsModelEvent implements ModelEvent<OrderDetailsModelListener> {
    public final OrderEventTO event;
    public final ListTO events;
    public final boolean available;
    /**
     * 0 marks an availability change and 1 marks loaded details; the constructors set only these
     * two values.
     */
    public final int type;
    
    public OrderDetailsModelEvent(boolean dataAvailable) {
        this.type = 0;
        this.available = dataAvailable;
        this.event = null;
        this.events = null;
    }
    
    public OrderDetailsModelEvent(OrderEventTO orderDetailsEvent, ListTO events) {
        this.type = 1;
        // Loaded details always imply that data is available.
        this.available = true;
        this.event = orderDetailsEvent;
        this.events = events;
    }

    @Override
    public void fire(OrderDetailsModelListener listener) {
        switch (type) {
            case 0: listener.onDataAvailabilityChanged(available);  break;
            case 1: listener.onDetailsLoaded(event, events);        break; 
            // Unreachable through the two constructors, which set only types 0 and 1.
            default: throw new IllegalStateException("Unexpected event type: " + type);
        }        
    }

}
