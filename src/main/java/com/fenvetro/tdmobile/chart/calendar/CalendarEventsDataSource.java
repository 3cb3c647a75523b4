/*
 * Holds the calendar events to draw on the chart. setCalendarEvents replaces the list by resolving
 * each raw id in the given ListTO against the shared CalendarDataModel data, and drops ids that
 * resolve to no EventInfo.
 */
package com.fenvetro.tdmobile.chart.calendar;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.calendar.data.CalendarData;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventsDataSource extends DataSourceTemplate {

    public final List<EventInfo> calendarEvents = new ArrayList<>();

    public void setCalendarEvents(ListTO calendarEvents) {
        this.calendarEvents.clear();
        CalendarData calendarData = CalendarDataModel.getInstance().getCalendarData();
        for (Object eventIdRaw: calendarEvents) {
            EventInfo eventInfo = calendarData.getEventInfo(eventIdRaw);
            if (eventInfo != null) {
                this.calendarEvents.add(eventInfo);
            }
        }
    }

    public List<EventInfo> getCalendarEvents() {
        // Returns the live list, which the next setCalendarEvents call clears and refills.
        return calendarEvents;
    }
}
