/*
 * Presents an OrderEventModel as an indexed, sortable list of order events. size reports zero
 * until the model has data, and get reads through one of two index paths chosen by the sorting
 * direction flag.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class OrdersListContainer implements SortableOrderListContainer<OrderEventTO> {

    public final OrderEventModel eventModel;

    /**
     * The default is false, so get goes through OrderUtils.getEventByIndex until
     * setSortingDirection(true) is called.
     */
    public boolean sortingDirection;

    public OrdersListContainer(OrderEventModel eventModel) {
        this.eventModel = eventModel;
    }

    @Override
    public boolean isFiltered() {
        return eventModel.getFilterModel() != null;
    }

    @Override
    public int size() {
        // Before data is available the size is 0 whatever the event count is, so callers iterating
        // over size never index an unloaded model.
        return (eventModel.isDataAvailable()) ? eventModel.getEventCount() : 0;
    }

    @Override
    public OrderEventTO get(int index) {
        return sortingDirection ? eventModel.getEvent(index) :  OrderUtils.getEventByIndex(eventModel, index);
    }

    @Override
    public void setSortingDirection(boolean sortingDirection) {
        this.sortingDirection = sortingDirection;
    }
}
