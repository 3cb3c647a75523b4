/*
 * A picker for the "to" day of the order date range. It is bounded below by the stored "from" day
 * and has no upper bound. It starts on the stored "to" day, or on the end of today when none is
 * stored (0).
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.utils.DateUtils;

public class OrderFilterToDatePickerDialog extends OrderFilterDatePickerDialog {

    public static final int REQUEST_TO_DATE_CODE = 4321;
    public final OrderDateRangeFilterHolder dateRangeFilterHolder =
            OrderComplexFilterHolder.instance().getOrderDateRangeFilterHolder();

    @Override
    public long getMinDateInMillis() {
        // When "from" is unset (0), this is not NO_LIMIT, so the minimum becomes new Date(0), the
        // epoch. That is effectively no lower limit.
        return dateRangeFilterHolder.getFromDateInMillis();
    }

    @Override
    public long getMaxDateInMillis() {
        // The calendar is left open-ended at the top.
        return NO_LIMIT;
    }

    @Override
    public int getRequestCode() {
        return REQUEST_TO_DATE_CODE;
    }

    @Override
    public long getSelectedDateInMillis() {
        final long toDateInMillis = dateRangeFilterHolder.getToDateInMillis();
        return toDateInMillis == 0L
                ? DateUtils.getEndOfDayMillis(System.currentTimeMillis())
                : toDateInMillis;
    }

    @Override
    public String getAlertDialogTitle() {
        return getString(R.string.order_date_range_filter_to_title);
    }
}
