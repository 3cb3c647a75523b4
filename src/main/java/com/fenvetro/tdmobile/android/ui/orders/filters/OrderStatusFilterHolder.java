/*
 * Supplies the order-status choices to the generic set-based filter logic. It lists every status
 * except ALL in the order of OrderFilterComparator, names ALL as the value meaning "every status",
 * and points at the model's status filter set.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilterSetTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;

import java.util.Collections;
import java.util.SortedSet;
import java.util.TreeSet;

public class OrderStatusFilterHolder extends FilterSetHolder<OrderStatusFilterEnum> {

    public OrderStatusFilterHolder(OrderEventsFilterModel filterModel) {
        super(filterModel);
    }

    @Override
    public SortedSet<OrderStatusFilterEnum> buildAllFilters() {
        // A TreeSet with this comparator fixes the display order and drops duplicates.
        final TreeSet<OrderStatusFilterEnum> filters = new TreeSet<>(OrderFilterComparator.INSTANCE);
        for (OrderStatusFilterEnum statusFilter : OrderStatusFilterEnum.VALUES) {
            // ALL is left out of the individual choices because it is returned separately as the
            // union value.
            if (statusFilter != OrderStatusFilterEnum.ALL) {
                filters.add(statusFilter);
            }
        }
        // Wrapped read-only so callers cannot change the shared list of choices.
        return Collections.unmodifiableSortedSet(filters);
    }

    @Override
    public OrderStatusFilterEnum getFilterUnion() {
        return OrderStatusFilterEnum.ALL;
    }

    @Override
    public OrderFilterSetTO getFilterSet() {
        return filterModel.getStatusFilter();
    }
}
