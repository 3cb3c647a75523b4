/*
 * Keeps one counter per event type for a calendar view, and every lookup creates a zero counter
 * for any type not yet seen. Counts are set directly by setCount and read back by getCount,
 * hasEvents and getNonEmptyCount.
 */
package com.fenvetro.tdmobile.calendar.data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CalendarEventsSummary {

    public final Map countsByType = new HashMap();

    public static class EventCount {

        public int count;

    }

    /**
     * Lazily inserts a zero counter, so even a read through getCount adds the type to the map and
     * so to toString.
     */
    public final EventCount getCounter(EventType type) {
        EventCount count = (EventCount) countsByType.get(type);
        if (count == null) {
            count = new EventCount();
            countsByType.put(type, count);
        }
        return count;
    }

    public int getCount(EventType type) {
        return getCounter(type).count;
    }

    public int getNonEmptyCount(Set<EventType> types) {
        int count = 0;
        Iterator iterator = types.iterator();
        while (iterator.hasNext()) {
            EventType eventType = (EventType) iterator.next();
            // Any nonzero count is counted here, negative ones included, whereas hasEvents needs a
            // count above zero.
            if (getCount(eventType) != 0) {
                count++;
            }
        }
        return count;
    }

    public boolean hasEvents(EventType type) {
        return getCount(type) > 0;
    }

    public void setCount(EventType type, int count) {
        EventCount counter = getCounter(type);
        counter.count = count;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = this.countsByType.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry type = (Map.Entry)iterator.next();
            sb.append(((EventType)type.getKey()).getName());
            sb.append(": ");
            sb.append(((EventCount)type.getValue()).count);
            sb.append('\n');
        }

        return sb.toString();
    }
}
