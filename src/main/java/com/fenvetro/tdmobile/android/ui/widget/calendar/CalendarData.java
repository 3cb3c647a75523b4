/*
 * Holds the state the calendar drawers read while painting: three month slots (the current one
 * built with true, its neighbours with false), a Calendar, short weekday labels ordered from that
 * calendar's first day of week, a short month-name formatter and an optional highlighted date. The
 * labels and the formatter are built once in the constructor, both in the current app locale,
 * while callers set and clear the highlight.
 */
package com.fenvetro.tdmobile.android.ui.widget.calendar;

import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.utils.L10nUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Shared information, to be used by all calendar-like drawers.
 */
public class CalendarData  {

    public final MonthView.MonthInfo currentMonth = new MonthView.MonthInfo(true);
    public final MonthView.MonthInfo previousMonth = new MonthView.MonthInfo(false);
    public final MonthView.MonthInfo nextMonth = new MonthView.MonthInfo(false);

    /**
     * The calendar actually used to calculate the
     * current dates
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Day of week names.
     */
    public final String[] dayLabels;

    /**
     * Formatter for month names.
     */
    public SimpleDateFormat monthFormat;

    // Different calendar systems have different first day of week
    public final int firstDayOfWeek = calendar.getFirstDayOfWeek();

    // Highlight params
    public DMYDate highlightedDate;

    public CalendarData() {
        // The local Calendar shadows the field, so stepping DAY_OF_WEEK here leaves the shared
        // calendar unchanged; firstDayOfWeek was already set by its field initializer.
        final Calendar calendar = Calendar.getInstance();
        dayLabels = new String[7];
        final DateFormat dayLabelsFmt = new SimpleDateFormat("EE", L10nUtils.getCurrentLocale());
        // Wraps past Saturday (7): with firstDayOfWeek 2, i runs 2..8 and 8 becomes 1, giving
        // Monday through Sunday.
        for (int i = firstDayOfWeek; i < firstDayOfWeek + 7; i++) {
            if (i > 7) {
                calendar.set(Calendar.DAY_OF_WEEK, i - 7);
            } else {
                calendar.set(Calendar.DAY_OF_WEEK, i);
            }
            dayLabels[i-firstDayOfWeek] = dayLabelsFmt.format(calendar.getTime());
        }
        monthFormat = new SimpleDateFormat("MMM", L10nUtils.getCurrentLocale());
    }

    public void clearHightLightedDate(){
        highlightedDate = null;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String[] getDayLabels() {
        return dayLabels;
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public DMYDate getHighlightedDate() {
        return highlightedDate;
    }

    public String getMonth(Date date) {
        return monthFormat.format(date);
    }

    public void setHighlightedDate(DMYDate date) {
        highlightedDate = date;
    }
}
