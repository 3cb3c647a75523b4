/*
 * A picker for the "from" day of the order date range. It allows days from 366 days ago up to the
 * chosen "to" day, or up to the end of today when no "to" day is set. It starts on the current
 * "from" day, or on the end of today when that is unset. A stored value of 0 is treated as unset.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.utils.DateUtils;

public class OrderFilterFromDatePickerDialog extends OrderFilterDatePickerDialog {

    public static final int REQUEST_FROM_DATE_CODE = 1234;
    public final OrderDateRangeFilterHolder dateRangeFilterHolder =
            OrderComplexFilterHolder.instance().getOrderDateRangeFilterHolder();

    @Override
    public long getMinDateInMillis() {
        // 366 days back from now
        return DateUtils.getEndOfDayMillis(System.currentTimeMillis() - 31622400000L);
    }

    @Override
    public long getMaxDateInMillis() {
        final long toDateInMillis = dateRangeFilterHolder.getToDateInMillis();
        // Keeps "from" no later than a set "to" day, so the range cannot be inverted.
        return toDateInMillis == 0L
                ? DateUtils.getEndOfDayMillis(System.currentTimeMillis())
                : toDateInMillis;
    }

    @Override
    public int getRequestCode() {
        return REQUEST_FROM_DATE_CODE;
    }

    @Override
    public long getSelectedDateInMillis() {
        final long fromDateInMillis = dateRangeFilterHolder.getFromDateInMillis();
        // With no stored "from" day, today is preselected.
        return fromDateInMillis == 0L
                ? DateUtils.getEndOfDayMillis(System.currentTimeMillis())
                : fromDateInMillis;
    }

    @Override
    public String getAlertDialogTitle() {
        return getString(R.string.order_date_range_filter_from_title);
    }
}
