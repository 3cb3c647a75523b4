/*
 * Holds one CalendarHelper and one CalendarFactory in static fields; the matching init overload
 * must store each before its getter is used.
 */
package com.fenvetro.tdmobile.model.util;

public class CalendarHelperFactory {
    public static CalendarHelper calendarHelper;
    public static CalendarFactory calendarFactory = null;

    public static void init(CalendarHelper calendarHelper) {
        CalendarHelperFactory.calendarHelper = calendarHelper;
    }

    public static void init(CalendarFactory calendarFactory) {
        CalendarHelperFactory.calendarFactory = calendarFactory;
    }

    public static CalendarFactory getCalendarFactory() {
        if (calendarFactory == null)
            throw new RuntimeException("Calendar factory is not initialized");
        return calendarFactory;
    }

    /**
     * Each getter throws a RuntimeException instead of returning null when its init was never run
     * or was given null.
     */
    public static CalendarHelper getCalendarHelper() {
        if (calendarHelper == null)
            throw new RuntimeException("Calendar helper is not initialized");
        return calendarHelper;
    }
}
