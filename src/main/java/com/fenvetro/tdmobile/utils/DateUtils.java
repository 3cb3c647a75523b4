/*
 * Keeps shared date formatters in static fields and wraps them in helpers that take epoch
 * milliseconds. The static initializer first builds the formatters for the current locale, and
 * updateDateTimeFormatters rebuilds them for any locale. DateTime splits one instant into a date
 * calendar cut to midnight and a time calendar with year, month and date zeroed, and joins the two
 * on request. The remaining helpers compute month, week and day spans between calendars or DMYDate
 * values, and day bounds.
 */
package com.fenvetro.tdmobile.utils;

import com.fenvetro.tdmobile.calendar.data.DMYDate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

//todo rewrite all this mess with DateTimeFormatter

public class DateUtils {

    public static DateFormat shortLocalFormat;
    public static DateFormat dateFormat;
    public static DateFormat dateTimeFormat;
    public static DateFormat timeFormat;
    public static DateFormat dateTimeSecondsFormat;
    /**
     * Read once when the class loads, and only shortLocalFormat is given this zone.
     */
    public static TimeZone defaultTimeZone = TimeZone.getDefault();

    /**
     * Fixed 24-hour days and 365-day years, with no daylight-saving or leap-year adjustment.
     */
    public static final long MILLIS_IN_DAY = 24*60*60*1000;
    public static final long MILLIS_IN_YEAR = MILLIS_IN_DAY * 365;
    public static final int DAYS_PER_WEEK = 7;

    static {
        updateDateTimeFormatters(L10nUtils.getCurrentLocale());
    }

    /**
     * Class for storing and handling date and time separately.
     * Holds the current date and time by default; setDateInMillis and setTimeInMillis
     * update only the corresponding part.
     *
     * Be careful with date fields overflowing.
     */
    public static class DateTime {
        public final Calendar dateCalendar;
        public final Calendar timeCalendar;

        public DateTime() {
            this(new Date().getTime());
        }

        public DateTime(long timeInMillis) {
            this.dateCalendar = createDateCalendar(timeInMillis);
            this.timeCalendar = createTimeCalendar(timeInMillis);
        }

        /**
         * Keeps the year, month and date of the instant in the default zone and clears the time of
         * day to midnight.
         */
        public final Calendar createDateCalendar(long timeInMillis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar;
        }

        /**
         * Zeroing YEAR, MONTH and DATE leaves a lenient calendar in the distant past, so its
         * getTimeInMillis is not a count from midnight. getDateTimeInMillis reads only its hour,
         * minute, second and millisecond fields.
         */
        public final Calendar createTimeCalendar(long timeInMillis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            calendar.set(Calendar.YEAR, 0);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DATE, 0);
            return calendar;
        }

        public long getDateInMillis() {
            return dateCalendar.getTimeInMillis();
        }

        public long getDateTimeInMillis() {
            // Starts from now but overwrites every field from year to millisecond, so nothing of
            // the current instant survives.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, dateCalendar.get(Calendar.YEAR));
            calendar.set(Calendar.MONTH, dateCalendar.get(Calendar.MONTH));
            calendar.set(Calendar.DATE, dateCalendar.get(Calendar.DATE));
            calendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, timeCalendar.get(Calendar.MILLISECOND));
            return calendar.getTimeInMillis();
        }

        /**
         * Returns the time calendar's whole instant, zeroed date included.
         */
        public long getTimeInMillis() {
            return timeCalendar.getTimeInMillis();
        }

        /**
         * Sets the whole instant without clearing the time of day again, so a value not at
         * midnight is returned as is by getDateInMillis. getDateTimeInMillis still reads only the
         * date fields.
         */
        public void setDateInMillis(long timeInMillis) {
            dateCalendar.setTimeInMillis(timeInMillis);
        }

        public void setTimeInMillis(long timeInMillis) {
            timeCalendar.setTimeInMillis(timeInMillis);
        }
    }

    /**
     * Replaces all five formatters, so a caller holding an old reference keeps the old locale.
     * Every formatter except shortLocalFormat keeps the default zone that SimpleDateFormat takes
     * when it is created.
     */
    public static void updateDateTimeFormatters(Locale locale) {
        shortLocalFormat = new SimpleDateFormat("MM/dd", locale);
        shortLocalFormat.setTimeZone(defaultTimeZone);
        dateFormat = new SimpleDateFormat("MM/dd/yy", locale);
        dateTimeFormat = new SimpleDateFormat("MM/dd/yy h:mm a", locale);
        timeFormat = new SimpleDateFormat("h:mm a", locale);
        // HH is a 24-hour clock and z appends the zone name, unlike the h:mm a patterns.
        dateTimeSecondsFormat = new SimpleDateFormat("MM/dd/yy HH:mm:ss z", locale);
    }

    public static String getShortLocalFormattedDate(long timeInMillis) {
        return DateUtils.shortLocalFormat.format(new Date(timeInMillis));
    }

    public static String getFormattedDate(long timeInMillis) {
        return DateUtils.dateFormat.format(new Date(timeInMillis));
    }

    public static String getFormattedDateTime(long timeInMillis) {
        return DateUtils.dateTimeFormat.format(new Date(timeInMillis));
    }

    public static String getFormattedTime(long timeInMillis) {
        return DateUtils.timeFormat.format(new Date(timeInMillis));
    }

    public static String getFormattedDateTimeSeconds(long timeInMillis) {
        return DateUtils.dateTimeSecondsFormat.format(new Date(timeInMillis));
    }

    public static DMYDate getFirstMonthDate(DMYDate date){
        return new DMYDate(1,date.getMonth(), date.getYear());
    }

    public static int getMonth(Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal.get(Calendar.MONTH);
    }

    /**
     * Counts month boundaries crossed and ignores the day: Jan 31 to Feb 1 gives 1, Jan 1 to Jan
     * 31 gives 0. The result is negative when end is earlier.
     */
    public static int getMonths(Calendar start, Calendar end) {
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + (end.get(Calendar.MONTH) - start.get(Calendar.MONTH));
    }

    public static int getMonths(DMYDate date1, DMYDate date2) {
        return (date2.getYear() - date1.getYear()) * 12 + (date2.getMonth() - date1.getMonth());
    }

    public static boolean isSameMonth(DMYDate date1, DMYDate date2) {
        return date1.getYear() == date2.getYear()
                && date1.getMonth() == date2.getMonth();
    }

    /**
     * Shifts both instants to local wall-clock milliseconds by adding each zone's offset. It then
     * adds the days by which cal1 lies past startDateOfWeek, so counting starts at that week's
     * first day, and divides by whole weeks, truncating. Example: cal1 is a Wednesday (4) and
     * weeks start on Sunday (1), so 3 days are added; cal2 on the next Sunday is 4 days later, and
     * (4+3)/7 gives 1.
     */
    public static int getWeeks(Calendar cal1, Calendar cal2, int startDateOfWeek) {
        long weekStart = cal1.getTimeInMillis() + cal1.getTimeZone().getOffset(cal1.getTimeInMillis());
        long weekEnd = cal2.getTimeInMillis() + cal2.getTimeZone().getOffset(cal2.getTimeInMillis());
        long unroundedWeeks = (weekEnd - weekStart + ((cal1.get(Calendar.DAY_OF_WEEK) - startDateOfWeek + DAYS_PER_WEEK) % DAYS_PER_WEEK) * MILLIS_IN_DAY);
        return (int) (unroundedWeeks / (DateUtils.MILLIS_IN_DAY * DAYS_PER_WEEK));
    }

    /**
     * The same local-offset shift, then whole 24-hour days, truncated; a gap of 1 day 23 hours
     * gives 1.
     */
    public static int getDays(Calendar cal1, Calendar cal2) {
        long days = cal2.getTimeInMillis() + cal2.getTimeZone().getOffset(cal2.getTimeInMillis()) -
                (cal1.getTimeInMillis() + cal1.getTimeZone().getOffset(cal1.getTimeInMillis()));
        return (int) (days / MILLIS_IN_DAY);
    }

    /**
     * Keeps the date of baseTime in the default zone and moves to the last millisecond of that
     * day.
     */
    public static long getEndOfDayMillis(long baseTime) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(baseTime);
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        instance.set(Calendar.MILLISECOND, 999);

        return instance.getTime().getTime();
    }

    public static String formatDateWithTimezone(long time, String timeZoneId) {
        // A new US-locale formatter on each call, so the requested zone never touches the shared
        // formatters. TimeZone.getTimeZone falls back to GMT for an unknown id.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));

        return dateFormat.format(new Date(time));
    }

}
