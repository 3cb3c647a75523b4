package com.fenvetro.tdmobile.calendar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;

/** The month grid's rules: a day's column, and the days a month's request covers (the grid's six weeks). */
public class CalendarUtilsTest {

    private static Calendar day(int year, int month, int dayOfMonth, Locale locale) {
        Calendar c = Calendar.getInstance(locale);
        c.clear();
        c.set(year, month, dayOfMonth);
        return c;
    }

    @Test
    public void columnCountsFromTheLocalesFirstDayOfWeek() {
        // 1 December 2026 is a Tuesday; 6 December a Sunday
        assertEquals(2, CalendarUtils.getDayOfWeekOffset(day(2026, Calendar.DECEMBER, 1, Locale.US)));
        assertEquals(0, CalendarUtils.getDayOfWeekOffset(day(2026, Calendar.DECEMBER, 6, Locale.US)));
        assertEquals(6, CalendarUtils.getDayOfWeekOffset(day(2026, Calendar.DECEMBER, 6, Locale.GERMANY)));
    }

    @Test
    public void monthsRequestRunsFromTheWeekBeforeThePreviousMonthToTheEndOfTheNextMonthsGrid() {
        long december = day(2026, Calendar.DECEMBER, 1, Locale.US).getTimeInMillis();
        // November 2026 starts on a Sunday: a whole week before it
        assertEquals(day(2026, Calendar.OCTOBER, 25, Locale.US).getTimeInMillis(), CalendarUtils.getStartEventsDate(december));
        // January 2027 starts on a Friday: its six-week grid ends on Saturday 6 February, 23:59:59
        Calendar end = day(2027, Calendar.FEBRUARY, 6, Locale.US);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        assertEquals(end.getTimeInMillis(), CalendarUtils.getEndEventsDate(december));
    }
}
