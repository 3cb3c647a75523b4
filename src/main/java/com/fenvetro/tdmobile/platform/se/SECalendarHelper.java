/*
 * Passes calendar field arithmetic and millisecond time setting straight through to
 * java.util.Calendar for the calendar helper interface.
 */
package com.fenvetro.tdmobile.platform.se;

import com.fenvetro.tdmobile.model.util.CalendarHelper;

import java.util.Calendar;

public class SECalendarHelper implements CalendarHelper {
    public void addFieldValue(Calendar calendar, int field, int value) {
        calendar.add(field, value);
    }

    public void setTimeInMillis(Calendar calendar, long millis) {
        calendar.setTimeInMillis(millis);
    }
}
