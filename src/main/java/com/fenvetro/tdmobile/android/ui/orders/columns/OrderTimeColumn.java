/*
 * Column that shows the order's event time formatted by DateUtils, or a blank string when the time
 * is 0. Sorting uses the time the order was placed, in ascending order.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns;

import android.content.Context;

import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class OrderTimeColumn extends SimpleOrderColumn {
    public OrderTimeColumn(int titleStringId) {
        super(titleStringId);
    }

    @Override
    public String getText(Context context, OrderEventTO order) {
        return order.getEventTime() != 0 ? DateUtils.getFormattedDateTime(order.getEventTime()) : "";
    }

    @Override
    public int compareAscending(OrderEventTO o1, OrderEventTO o2) {
        // Sorting reads getTimePlaced, not the event time the cell shows, so rows can look out of
        // order by their displayed values.
        return Long.compare(o1.getTimePlaced(), o2.getTimePlaced());
    }
}
