/*
 * Supplies per-date event summaries and the event types to show; DayDrawer draws no dots when
 * either is null or the type set is empty.
 */
package com.fenvetro.tdmobile.android.ui.widget.calendar;

import com.fenvetro.tdmobile.calendar.data.CalendarEventsSummary;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.data.EventType;

import java.util.Set;

import javax.annotation.Nullable;

public interface MonthDrawerData {

    @Nullable
    CalendarEventsSummary getSummary(DMYDate date);

    @Nullable
    Set<EventType> getEventType();

}
