/*
 * Passes the time range code and its from and to bounds, in milliseconds, straight through to and
 * from the given filter model for the date range UI.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;

public class OrderDateRangeFilterHolder {

    public final OrderEventsFilterModel filterModel;

    public OrderDateRangeFilterHolder(OrderEventsFilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public int getDateRangeFilter() {
        return filterModel.getTimeRange();
    }

    public long getFromDateInMillis() {
        return filterModel.getFromTime();
    }

    public long getToDateInMillis() {
        return filterModel.getToTime();
    }

    // time range 3 is a custom from/to range
    public boolean isCustomDatRangeSelected() {
        return getDateRangeFilter() == 3;
    }

    /**
     * Changes only the range code. The from and to bounds keep whatever values they had, so
     * callers must set them if they are unset.
     */
    public void setCustomDateRangeFilter() {
        filterModel.setTimeRange(3);
    }

    public void setDateRange(int range) {
        filterModel.setTimeRange(range);
    }

    public void setFromDateInMillis(long fromDateInMillis) {
        filterModel.setFromTime(fromDateInMillis);
    }

    public void setToDateInMillis(long toDateInMillis) {
        filterModel.setToTime(toDateInMillis);
    }
}
