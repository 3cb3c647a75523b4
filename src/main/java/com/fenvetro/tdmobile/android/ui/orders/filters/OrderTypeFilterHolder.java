/*
 * Supplies the order-type choices to the generic set-based filter logic. It lists every type
 * except ALL in comparator order, names ALL as the "every type" union, and points at the model's
 * type filter set.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilterSetTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderTypeFilterEnum;

import java.util.Collections;
import java.util.SortedSet;
import java.util.TreeSet;

public class OrderTypeFilterHolder extends FilterSetHolder<OrderTypeFilterEnum> {

    public OrderTypeFilterHolder(OrderEventsFilterModel filterModel) {
        super(filterModel);
    }

    @Override
    public SortedSet<OrderTypeFilterEnum> buildAllFilters() {
        // The shared comparator gives the same ordering scheme used for statuses.
        final TreeSet<OrderTypeFilterEnum> filters = new TreeSet<>(OrderFilterComparator.INSTANCE);
        for (OrderTypeFilterEnum typeFilter : OrderTypeFilterEnum.VALUES) {
            // ALL is kept out because it is reported separately by getFilterUnion.
            if (typeFilter != OrderTypeFilterEnum.ALL) {
                filters.add(typeFilter);
            }
        }
        // Returned read-only, so the choice list cannot be changed by callers.
        return Collections.unmodifiableSortedSet(filters);
    }

    @Override
    public OrderTypeFilterEnum getFilterUnion() {
        return OrderTypeFilterEnum.ALL;
    }

    @Override
    public OrderFilterSetTO getFilterSet() {
        return filterModel.getTypeFilter();
    }
}
