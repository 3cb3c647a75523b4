/*
 * Chip for one order type in the type filter, the same set TypeFilterFragment edits, labelled
 * through the API localization helper.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters.chips;

import com.fenvetro.tdmobile.android.ui.orders.filters.OrderComplexFilterHolder;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderTypeFilterEnum;

public class OrderTypeFilterChip implements OrderFilterChip {

    public final OrderTypeFilterEnum orderType;

    public OrderTypeFilterChip(OrderTypeFilterEnum orderType) {
        this.orderType = orderType;
    }

    @Override
    public void discardFilter() {
        // Hands its own type to the holder so that single type is discarded from the type filter.
        OrderComplexFilterHolder.instance().discardTypeFilter(orderType);
    }

    @Override
    public String getFilterValue() {
        return L10nUtils.getApiL10nHelper().getOrderTypeFilterName(orderType);
    }
}
