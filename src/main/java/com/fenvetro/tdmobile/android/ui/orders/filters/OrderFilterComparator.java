/*
 * Orders filters by a signed comparison of their bitmasks. Equal masks compare as equal, so sorted
 * sets keep only one of them.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilter;

import java.util.Comparator;

public class OrderFilterComparator implements Comparator<OrderFilter> {

    public static final OrderFilterComparator INSTANCE = new OrderFilterComparator();

    @Override
    public int compare(OrderFilter orderFilter, OrderFilter otherFilter) {
        return Long.compare(orderFilter.bitMask(), otherFilter.bitMask());
    }

}
