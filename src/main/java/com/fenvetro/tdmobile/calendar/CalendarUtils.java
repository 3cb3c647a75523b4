/*
 * Calendar arithmetic for the month screen: truncating to the start or end of a day, finding a
 * day's column in its week, the first and last instants of a month, and the first and last days of
 * the event range loaded around a month. getStartEventsDate and getEndEventsDate use a US-locale
 * Calendar, so weeks start on Sunday there, while the other month helpers use the default locale.
 */
package com.fenvetro.tdmobile.calendar;

import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.utils.DateUtils;

import java.util.Calendar;
import java.util.Locale;

public class CalendarUtils {

    public static final int MONTH_LOAD_BORDER = 1;
    public static final int MONTH_PRELOADED_DELTA = 1;

    public static void truncateToDay(Calendar calendar) {
        // Leaves 00:00:00.000 of the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
    }

    public static int getDayOfWeekOffset(Calendar calendar) {
        // Column of the day in a week starting on the calendar's first day, always 0 to 6; e.g.
        // Sunday (1) with Monday (2) first gives -1, wrapped to 6.
        int dayOfWeekOffset = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
        if (dayOfWeekOffset < 0) {
            dayOfWeekOffset += 7;
        }
        return dayOfWeekOffset;
    }

    public static void setEndOfDay(Calendar calendar) {
        // getMaximum gives 23, 59 and 59, so the result is 23:59:59.000 of the same day.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMaximum(Calendar.SECOND));
        calendar.clear(Calendar.MILLISECOND);
    }

    public static long getEndEventsDate(long startMonth) {
        Calendar lastTime = Calendar.getInstance(Locale.US);
        lastTime.setTimeInMillis(startMonth);
        lastTime.set(Calendar.DAY_OF_MONTH, 1);
        setEndOfDay(lastTime);

        // Now the first of the next month; adding 41 minus its column reaches the 42nd cell of a
        // six-week grid starting on that week's first day, e.g. a Wednesday (column 3) moves 38
        // days ahead.
        lastTime.add(Calendar.MONTH, 1);
        // last day of the six-week grid that shows the following month
        lastTime.add(Calendar.DATE, 41 - getDayOfWeekOffset(lastTime));
        return lastTime.getTimeInMillis();
    }

    public static DMYDate getFirstDateOfCurrentMonth() {
        Calendar firstTime = Calendar.getInstance(Locale.US);
        firstTime.setTimeInMillis(System.currentTimeMillis());
        truncateToDay(firstTime);
        firstTime.set(Calendar.DAY_OF_MONTH, 1);
        return new DMYDate(firstTime);
    }

    public static long getFirstDateOfMonth(long time) {
        // First day of the month at 00:00:00.000 in the default locale and time zone.
        Calendar firstTime = Calendar.getInstance();
        firstTime.setTimeInMillis(time);

        firstTime.set(Calendar.DAY_OF_MONTH, 1);
        truncateToDay(firstTime);
        return firstTime.getTimeInMillis();
    }

    public static long getLastDateOfMonth(long time) {
        Calendar lastTime = Calendar.getInstance();
        lastTime.setTimeInMillis(time);

        // getActualMaximum follows the month's real length, e.g. 29 in a leap-year February.
        lastTime.set(Calendar.DAY_OF_MONTH,
                lastTime.getActualMaximum(Calendar.DAY_OF_MONTH));
        setEndOfDay(lastTime);
        return lastTime.getTimeInMillis();
    }

    /**
     * Rounds fromDate up a month unless it is the 1st and toDate down a month unless it is the
     * month's last day, so only whole months count, then returns the smaller month distance from
     * calendarized to either border, as DateUtils.getMonths measures it.
     */
    public static int getMinMonthsToBorder(long fromDate, long toDate, long calendarized) {
        Calendar fromCal = Calendar.getInstance();
        fromCal.setTimeInMillis(fromDate);
        if (fromCal.get(Calendar.DAY_OF_MONTH) != 1) {
            fromCal.add(Calendar.MONTH, 1);
        }

        Calendar toCal = Calendar.getInstance();
        toCal.setTimeInMillis(toDate);
        if (toCal.get(Calendar.DAY_OF_MONTH) != toCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            toCal.add(Calendar.MONTH, -1);
        }

        Calendar calCal = Calendar.getInstance();
        calCal.setTimeInMillis(calendarized);
        return Math.min(DateUtils.getMonths(fromCal, calCal), DateUtils.getMonths(calCal, toCal));
    }

    public static long getStartEventsDate(long startMonth) {
        Calendar firstTime = Calendar.getInstance(Locale.US);
        firstTime.setTimeInMillis(startMonth);
        firstTime.set(Calendar.DAY_OF_MONTH, 1);
        truncateToDay(firstTime);

        // Moves to the previous month's first day, then back to the start of its week; when that
        // day is already the week's first day it goes back a full 7 days, so at least one earlier
        // day is always included.
        firstTime.add(Calendar.MONTH, -1);
        int day = getDayOfWeekOffset(firstTime);
        firstTime.add(Calendar.DATE, -((day == 0) ? 7 : day));
        return firstTime.getTimeInMillis();
    }

    public static boolean isCurrentMonth(int year, int month) {
        Calendar current = Calendar.getInstance();
        // month is compared with Calendar.MONTH, so it must be zero-based (January is 0).
        return year == current.get(Calendar.YEAR) && month == current.get(Calendar.MONTH);
    }

    public static boolean isToday(DMYDate dmyDate) {
        Calendar calendar = Calendar.getInstance();
        // The DMYDate month is compared with the zero-based Calendar.MONTH, so it only matches
        // when it uses that numbering.
        return dmyDate.getYear() == calendar.get(Calendar.YEAR) && dmyDate.getMonth() == calendar.get(Calendar.MONTH)
                && dmyDate.getDay() == calendar.get(Calendar.DAY_OF_MONTH);
    }
}
