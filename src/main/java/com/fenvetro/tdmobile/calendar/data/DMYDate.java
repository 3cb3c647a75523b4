/*
 * Holds a calendar day as day, month and year, with month in java.util.Calendar's zero-based
 * numbering. It converts the day to local-midnight Calendar, Date and millisecond values in the
 * default time zone. Ordering goes by year, then month, then day, matching equals, and
 * getHourBoundaries caches the start of each hour of that day.
 */
package com.fenvetro.tdmobile.calendar.data;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class DMYDate implements Serializable, Comparable<DMYDate> {

    private static final long serialVersionUID = -3127052608670880530L;

    public final int day;
    public final int month;
    public final int year;
    /**
     * Lazily filled cache for getHourBoundaries; null until the first call.
     */
    public long[] hourBoundaries;

    public DMYDate(int dayOfMonth, int month, int year) {
        this.day = dayOfMonth;
        this.month = month;
        this.year = year;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof DMYDate)) {
            return false;
        }
        DMYDate date = (DMYDate) o;
        return equals(date.day, date.month, date.year);
    }

    @Override public int compareTo(@NonNull DMYDate o) {
        int result = Integer.compare(year, o.year);
        if (result != 0) {
            return result;
        }
        result = Integer.compare(month, o.month);
        if (result != 0) {
            return result;
        }
        return Integer.compare(day, o.day);
    }

    public boolean equals(int dayOfMonth, int month, int year) {
        return (this.year == year)
            && (this.month == month)
            && (this.day == dayOfMonth);
    }

    public DMYDate(Calendar calendar) {
        this(calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR));
    }

    /**
     * Unsetting the time fields makes the Calendar fall back to zero for them when it next
     * computes, giving midnight of the set day.
     */
    public final void clearTime(Calendar calendar) {
        calendar.clear(Calendar.HOUR_OF_DAY);
        calendar.clear(Calendar.HOUR);
        calendar.clear(Calendar.AM_PM);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
    }

    public final Calendar toCalendar() {
        // Uses the default time zone and locale, so the same date maps to different millis on
        // devices in different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        clearTime(calendar);
        return calendar;
    }

    public int getDay() {
        return day;
    }

    public long[] getHourBoundaries() {
        if (hourBoundaries == null) {
            // 25 entries: the start of each of the 24 hours plus the end of the day; consecutive
            // entries are exactly one hour of millis apart because add advances the instant.
            hourBoundaries = new long[24 + 1];
            Calendar calendar = toCalendar();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            for (int i = 0; i < hourBoundaries.length; i++) {
                hourBoundaries[i] = calendar.getTimeInMillis();
                calendar.add(Calendar.HOUR, 1);
            }
        }
        return hourBoundaries;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override public int hashCode() {
        // Packs the fields as decimal digits; for example day 7, month 11, year 3 gives 7 + 1100 +
        // 30000 = 31107, so valid dates never collide.
        return day + month * 100 + year * 10000;
    }

    public Date toDate() {
        return new Date(toDateMillis());
    }

    public long toDateMillis() {
        return toCalendar().getTimeInMillis();
    }

    public String toString() {
        // Prints the zero-based month, so a day in January shows month 0.
        return this.day + "/" + this.month + "/" + this.year;
    }
}
