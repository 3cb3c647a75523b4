/*
 * Compares dates by calendar day in the default time zone, ignoring time of day. Every method
 * reuses the two Calendar fields, created lazily on first use, so calls on one instance overwrite
 * each other's calendars and must not overlap. The long overloads wrap epoch milliseconds in a
 * Date and delegate.
 */
package com.fenvetro.tdmobile.model.util;

import java.util.Calendar;
import java.util.Date;

public class DateHelper {
    public Calendar calendar;
    public Calendar otherCalendar;

    /**
     * Checks year, month, then day of month, returning false at the first difference; two times on
     * the same day at different hours give true.
     */
    public boolean isSameDate(Date date, Date otherDate) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTime(date);
        if (otherCalendar == null) {
            otherCalendar = Calendar.getInstance();
        }
        otherCalendar.setTime(otherDate);
        if (calendar.get(Calendar.YEAR) != otherCalendar.get(Calendar.YEAR))
            return false;
        if (calendar.get(Calendar.MONTH) != otherCalendar.get(Calendar.MONTH))
            return false;
        if (calendar.get(Calendar.DAY_OF_MONTH) != otherCalendar.get(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        return true;
    }

    public boolean isSameDate(long tms, long tms2) {
        return isSameDate(new Date(tms), new Date(tms2));
    }

    public boolean isToday(long ts) {
        return isToday(new Date(ts));
    }

    public boolean isYesterday(long ts) {
        return isYesterday(new Date(ts));
    }

    /**
     * Today's fields are read from the clock before the same calendar is reloaded with the given
     * date, so the two setTime calls must stay in this order.
     */
    public boolean isToday(Date date) {
        if (calendar == null)
            calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DATE);

        calendar.setTime(date);
        return (
                currentYear == calendar.get(Calendar.YEAR) &&
                        currentMonth == calendar.get(Calendar.MONTH) &&
                        currentDay == calendar.get(Calendar.DATE)
        );
    }

    public boolean isYesterday(Date date) {
        if (calendar == null)
            calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Stepping back with add rolls over month and year, so on the first of a month the
        // comparison uses the last day of the month before.
        calendar.add(Calendar.DATE, -1);
        int yesterYear = calendar.get(Calendar.YEAR);
        int yesterMonth = calendar.get(Calendar.MONTH);
        int yesterDay = calendar.get(Calendar.DATE);

        calendar.setTime(date);
        return (
                yesterYear == calendar.get(Calendar.YEAR) &&
                        yesterMonth == calendar.get(Calendar.MONTH) &&
                        yesterDay == calendar.get(Calendar.DATE)
        );
    }
}
