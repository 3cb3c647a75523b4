/*
 * Adapts OrdersListContainer to OrdersItem elements. It forwards the filter, size and sorting
 * calls unchanged and wraps each event as it is read.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem;
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem;

public class OrdersListContainerDecorator implements SortableOrderListContainer<OrdersItem> {

    public final OrdersListContainer container;

    public OrdersListContainerDecorator(OrdersListContainer container) {
        this.container = container;
    }

    @Override
    public boolean isFiltered() {
        return container.isFiltered();
    }

    @Override
    public int size() {
        return container.size();
    }

    @Override
    public OrdersItem get(int index) {
        // Builds a new OrderEventItem on every call with no caching, so two reads of the same
        // index give two distinct wrappers.
        return new OrderEventItem(container.get(index));
    }

    @Override
    public void setSortingDirection(boolean sortingDirection) {
        container.setSortingDirection(sortingDirection);
    }
}
