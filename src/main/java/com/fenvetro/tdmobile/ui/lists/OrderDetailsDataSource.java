/*
 * Contract through which a details page reads order events by row, maps an event back to its row,
 * starts cancel, replace, similar, opposite and similar-alert actions, and detaches itself when
 * done.
 */
package com.fenvetro.tdmobile.ui.lists;

import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tosmobile.api.OrderEventTO;

/**
 * Source of order events data for details page.
 */
public interface OrderDetailsDataSource {
    
    void cancelOrder(OrderEventTO event);

    void replaceOrder(OrderEventTO event);
    
    void similarOrder(OrderEventTO event);
    
    void oppositeOrder(OrderEventTO event);
    
    void similarAlert(OrderEventTO event);
    
    int getOrderEventsCount();
    
    OrderEventTO getOrderEvent(int row);

    /**
     * Inverse of getOrderEvent: finds the current row of a given event.
     */
    int resolveOrderEvent(OrderEventTO event);
    
    void unsubscribe(Page consumer);
}
