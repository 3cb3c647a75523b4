/*
 * Receives OrderDetailsModel notifications: availability changes and loaded details with their
 * resolved event.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.OrderEventTO;

/**
 * Listener for {@link OrderDetailsModel}
 */
public interface OrderDetailsModelListener {
    void onDataAvailabilityChanged(boolean dataAvailable);
    void onDetailsLoaded(OrderEventTO orderDetailsEvent, ListTO events);
}
