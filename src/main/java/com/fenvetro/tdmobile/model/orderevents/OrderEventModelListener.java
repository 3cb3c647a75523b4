/*
 * Callbacks an order event model fires on availability and data changes.
 */
package com.fenvetro.tdmobile.model.orderevents;

public interface OrderEventModelListener {
    void onDataAvailabilityChanged(Object source, boolean available);

    void onDataChanged(Object source);
}
