/*
 * Serves order events from a list that is fetched lazily from the inherited eventLO and cached in
 * events. Every read calls ensureEventsLoaded first, and dataChanged drops the cache so the next
 * read fetches again. The unconfirmed-order side of the base model does nothing here: the count is
 * zero and both removal methods are empty.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeSetTO;

/**
 * An implementation of order events model for use with aggregated executions.
 */
public class AggregatedExecutionsModel extends OrderEventModel {
    // ============================== Fields ==============================

    public ListTO events;

    // ============================== Constructor and Initialization  ==============================

    public AggregatedExecutionsModel(OrderEventTypeSetTO eventTypes, String additionalOptions) {
        super(eventTypes, additionalOptions);
    }

    // ============================== Public Methods ==============================

    public final void ensureEventsLoaded() {
        // A null cache is the only trigger for a fetch, so the cached list is reused until
        // dataChanged clears it.
        if (events == null)
            events = eventLO.getOrderEvents().getEvents();
    }

    @Override
    public ListTO getConfirmedEvents() {
        ensureEventsLoaded();
        return events;
    }

    @Override
    public OrderEventTO getEvent(int index) {
        ensureEventsLoaded();
        return (OrderEventTO) events.get(index);
    }

    @Override
    public void dataChanged(LiveObject lo) {
        // Cleared before calling super, so any read made from within super.dataChanged or
        // afterwards fetches again instead of returning the old list.
        events = null;
        super.dataChanged(lo);
    }

    @Override
    public int getEventCount() {
        ensureEventsLoaded();
        return events.size();
    }

    @Override
    public int getUnconfirmedCount() {
        // No unconfirmed orders are tracked here, so this is always 0.
        return 0;
    }

    @Override
    public int resolveEventIndex(OrderEventTO orderEvent) {
        // A null event gives -1, the same result as an order id that is not in the list.
        if (orderEvent == null)
            return -1;

        long orderId = orderEvent.getOrderId();
        ensureEventsLoaded();
        // Matches on order id alone and returns the first index; e.g. with order ids [7, 9, 9], an
        // event for order 9 resolves to 1.
        for (int i = 0, n = events.size(); i < n; i++)
            if (((OrderEventTO) events.get(i)).getOrderId() == orderId)
                return i;
        return -1;
    }

    /**
     * Empty because this model keeps no unconfirmed orders to remove.
     */
    @Override
    public void removeUnconfirmedOrder(long orderId) {
    }

    @Override
    public void clearUnconfirmedOrders() {
    }
}
