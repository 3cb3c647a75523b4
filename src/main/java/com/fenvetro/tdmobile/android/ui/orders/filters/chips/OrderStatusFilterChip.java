/*
 * Chip for one order status in the status filter, labelled with that status's localized name.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters.chips;

import com.fenvetro.tdmobile.android.ui.orders.filters.OrderComplexFilterHolder;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;

public class OrderStatusFilterChip implements OrderFilterChip {

    public final OrderStatusFilterEnum status;

    public OrderStatusFilterChip(OrderStatusFilterEnum status) {
        this.status = status;
    }

    @Override
    public void discardFilter() {
        // Passes its own status so the holder can remove just this value from the status filter.
        OrderComplexFilterHolder.instance().discardStatusFilter(status);
    }

    @Override
    public String getFilterValue() {
        return L10nUtils.getApiL10nHelper().getOrderStatusFilterName(status);
    }
}
