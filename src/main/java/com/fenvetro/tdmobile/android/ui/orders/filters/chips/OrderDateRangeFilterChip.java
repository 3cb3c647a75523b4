/*
 * Chip for the date-range filter. A preset range type is shown by its name, and the custom type 3
 * is shown as two formatted dates. Discarding it clears the date-range filter in the shared
 * holder.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters.chips;

import com.fenvetro.tdmobile.android.ui.orders.filters.OrderComplexFilterHolder;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tdmobile.utils.DateUtils;

public class OrderDateRangeFilterChip implements OrderFilterChip {

    public final int rangeType;
    public final long fromDate;
    public final long toDate;

    public OrderDateRangeFilterChip(int rangeType) {
        // Preset ranges carry no dates, and -1 marks both bounds as unused, since getFilterValue
        // only formats them for type 3.
        this(rangeType, -1, -1);
    }

    // 3 is the custom date range type
    public OrderDateRangeFilterChip(long fromDate, long toDate) {
        this(3, fromDate, toDate);
    }

    public OrderDateRangeFilterChip(int rangeType, long fromDate, long toDate) {
        this.rangeType = rangeType;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void discardFilter() {
        OrderComplexFilterHolder.instance().discardDateRangeFilter();
    }

    public final String formatRange() {
        return DateUtils.getFormattedDate(fromDate) + " - " + DateUtils.getFormattedDate(toDate);
    }

    @Override
    public String getFilterValue() {
        // For example, rangeType 3 with two dates yields "from - to" through formatRange, while
        // any other type asks the filter model for its name.
        return (rangeType != 3)
                ? OrderEventsFilterModel.timeRangeString(rangeType)
                : formatRange();
    }
}
