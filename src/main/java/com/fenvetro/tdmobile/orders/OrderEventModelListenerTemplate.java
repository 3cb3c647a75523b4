package com.fenvetro.tdmobile.orders;

import com.fenvetro.tdmobile.model.orderevents.OrderEventModelListener;

/**
 * <code>OrderEventModelListenerTemplate</code> class implements {@link OrderEventModelListener} and presented
 * as adapter for descendants.
 */
public class OrderEventModelListenerTemplate implements OrderEventModelListener {
    /**
     * Every callback is a no-op, so subclasses override only the ones they need.
     */
    @Override
    public void onDataChanged(Object model) {
        // do nothing
    }

    @Override
    public void onDataAvailabilityChanged(Object model,
                                          boolean isDataAvailable) {
        // do nothing
    }
}
