/*
 * Calendar helper that passes epoch milliseconds straight to Calendar.setTimeInMillis.
 */
package com.fenvetro.tdmobile.android.compat;

import com.fenvetro.tdmobile.model.util.CalendarHelper;

import java.util.Calendar;

public class CalendarHelperImpl implements CalendarHelper {
    @Override
    public void setTimeInMillis(Calendar calendar, long millis) {
        calendar.setTimeInMillis(millis);
    }
}
