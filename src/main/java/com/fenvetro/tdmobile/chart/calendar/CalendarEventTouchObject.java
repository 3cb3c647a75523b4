/*
 * Wraps the events found under a touch, as built by CalendarEventsChartTouchDetector; the list is
 * stored as given.
 */
package com.fenvetro.tdmobile.chart.calendar;

import com.fenvetro.tdmobile.calendar.data.info.EventInfo;

import java.util.ArrayList;

public class CalendarEventTouchObject {

    public final ArrayList<EventInfo> events;

    public CalendarEventTouchObject(ArrayList<EventInfo> events) {
        this.events = events;
    }

    public ArrayList<EventInfo> getEvents() {
        return events;
    }
}
