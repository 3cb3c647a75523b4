/*
 * Chip for the order side filter, showing the side's localized name through the API localization
 * helper.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters.chips;

import com.fenvetro.tdmobile.android.ui.orders.filters.OrderComplexFilterHolder;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderSideFilterEnum;

public class OrderSideFilterChip implements OrderFilterChip {

    public final OrderSideFilterEnum side;

    public OrderSideFilterChip(OrderSideFilterEnum side) {
        this.side = side;
    }

    @Override
    public void discardFilter() {
        // Takes no argument, so the whole side filter is cleared, unlike the status, symbol and
        // type chips, which pass their own value.
        OrderComplexFilterHolder.instance().discardSideFilter();
    }

    @Override
    public String getFilterValue() {
        return L10nUtils.getApiL10nHelper().getOrderSideFilterName(side);
    }
}
