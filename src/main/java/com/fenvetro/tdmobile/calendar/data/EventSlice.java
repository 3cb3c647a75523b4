/*
 * Groups event infos under a name, creating the list when the first event is added.
 */
package com.fenvetro.tdmobile.calendar.data;

import com.fenvetro.tdmobile.calendar.data.info.EventInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventSlice {

    public String name;
    /**
     * Stays null until addEvent runs, so getEvents returns null for an empty slice while
     * getEventCount returns 0.
     */
    public List events;

    public EventSlice(String name) {
        this.name = name;
    }

    public void addEvent(EventInfo<?> event) {
        if (events == null) {
            events = new ArrayList();
        }
        events.add(event);
    }

    public int getEventCount() {
        return events == null ? 0 : events.size();
    }

    public List<EventInfo<?>> getEvents() {
        return events;
    }

    public String getName() {
        return name;
    }

    /**
     * Does nothing on an empty slice, where events is still null.
     */
    public void sort(Comparator comparator) {
        if (events == null) {
            return;
        }
        Collections.sort(events, comparator);
    }
}
