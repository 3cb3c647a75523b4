package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.api.OrderEventsResponseTO;

/**
 * Represents list of order events
 */
public final class OrderEventsLO extends LiveObject<OrderEventsRequestTO, OrderEventsResponseTO> {

    /**
     * Set only by processUpdate; it reflects the most recent update only.
     */
    public boolean eventsChanged;

    public OrderEventsLO(String id) {
        super(id, new OrderEventsResponseTO());
    }

    public static OrderEventsLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static OrderEventsLO getInstance(LiveObjectRegistry registry, String id) {
        OrderEventsLO response = (OrderEventsLO) registry.getLiveObject(id);
        if (response == null) {
            response = new OrderEventsLO(id);
            registry.register(response);
        }
        return response;
    }

    /**
     * Returns the current list of order events.
     */
    public OrderEventsResponseTO getOrderEvents() {
        return super.getCurrent();
    }

    /**
     * Gets the request to update with new filter values.
     */
    public OrderEventsRequestTO newOrderEventsRequest() {
        return newChangeRequest();
    }

    /**
     * Returns a flag that indicates that last update changes the list of order events.
     */
    public boolean isEventsChanged() {
        return eventsChanged;
    }

    @Override
    public void processUpdate(OrderEventsResponseTO old, OrderEventsResponseTO current) {
        // Compares the event lists by equals; a change elsewhere in the response leaves the flag
        // false.
        eventsChanged = !current.getEvents().equals(old.getEvents());
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }
}
