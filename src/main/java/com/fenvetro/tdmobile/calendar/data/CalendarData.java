/*
 * Wraps one calendar response and derives from it the data the calendar screens query:
 * per-calendar lists of custom event occurrences, and the ordered set of event types with a name
 * index. The constructor runs rebuildCustomEvents and then rebuildEventTypes, which fills
 * eventTypes with the five built-in types, then one type per custom calendar, and finally
 * reindexes them by name. getEventInfo and getCalendarEventsInfo turn raw transfer objects into
 * EventInfo objects. For custom events they use the custom types and the per-calendar lists; for
 * economic events they use the response's descriptions.
 */
package com.fenvetro.tdmobile.calendar.data;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.tdmobile.calendar.data.info.ConferenceCallsInfo;
import com.fenvetro.tdmobile.calendar.data.info.CustomEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.DividendsInfo;
import com.fenvetro.tdmobile.calendar.data.info.EarningsInfo;
import com.fenvetro.tdmobile.calendar.data.info.EconEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;
import com.fenvetro.tdmobile.calendar.data.info.SplitsInfo;
import com.fenvetro.tosmobile.api.CalendarEvents;
import com.fenvetro.tosmobile.api.CalendarResponseTO;
import com.fenvetro.tosmobile.api.ConferenceCallTO;
import com.fenvetro.tosmobile.api.DividendTO;
import com.fenvetro.tosmobile.api.EarningsTO;
import com.fenvetro.tosmobile.api.EconEventDescriptionTO;
import com.fenvetro.tosmobile.api.EconEventTO;
import com.fenvetro.tosmobile.api.SplitDataTO;
import com.fenvetro.tosmobile.api.ccalendar.CustomCalendarTO;
import com.fenvetro.tosmobile.api.ccalendar.CustomEventTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CalendarData {

    /**
     * The derived collections below are filled from this response only when the rebuild methods
     * run.
     */
    public final CalendarResponseTO calendar;
    /**
     * Maps a calendar name to a ListTO of CustomEvent occurrences sorted by time; as a TreeMap it
     * iterates in name order, and a later calendar with the same name replaces an earlier one.
     */
    public final Map customEventsByCalendar = new TreeMap();
    /**
     * Insertion-ordered: built-in types first, then custom ones in response order. Because
     * EventType equality is by name, a custom calendar named like a type already present is not
     * added a second time.
     */
    public final Set eventTypes = new LinkedHashSet();
    /**
     * Name-to-type lookup, kept in step with eventTypes by rebuildEventTypeIndex.
     */
    public final Map eventTypesByName = new HashMap(eventTypes.size());
    /**
     * Custom-calendar types only, searched by getEventInfo when resolving a CustomEventTO;
     * name-based equality keeps a rebuild from storing a second entry with the same name.
     */
    public final Set customEventTypes = new LinkedHashSet();

    public CalendarData(CalendarResponseTO calendar) {
        this.calendar = calendar;
        rebuildCustomEvents();
        rebuildEventTypes();
    }

    /**
     * Each custom calendar gets a fresh type from EventType.makeCustom, added both to the given
     * set and to customEventTypes.
     */
    public final void addCustomEventTypes(Set eventTypes) {
        ListTO<CustomCalendarTO> customCalendars = calendar.getCustomCalendars();
        int length = customCalendars.size();
        for (int i = 0; i < length; i++) {
            EventType type = EventType.makeCustom(customCalendars.get(i));
            eventTypes.add(type);
            customEventTypes.add(type);
        }
    }

    public final void addDefaultEventTypes(Set eventTypes) {
        eventTypes.add(EventType.CONFERENCE_CALLS);
        eventTypes.add(EventType.DIVIDENDS);
        eventTypes.add(EventType.EARNINGS);
        eventTypes.add(EventType.ECON_DAY_EVENTS);
        eventTypes.add(EventType.SPLITS);
    }

    /**
     * Copies the list into a new ListTO of the same size; every element must be a TransferObject
     * or the cast in the loop throws ClassCastException.
     */
    public final ListTO toListTO(List list) {
        ListTO listTO = new ListTO(list.size());
        for (TransferObject o : (List<TransferObject>) list) {
            listTO.add(o);
        }
        return listTO;
    }

    /**
     * Adds one CustomEvent per entry in the event's dates array, so an event with three dates
     * yields three occurrences sharing one base; an empty array adds nothing.
     */
    public final void addCustomEventOccurrences(CustomEventTO custom, List targetList) {
        long[] customEventDates = custom.getDates();
        for (long customEventDate : customEventDates) {
            targetList.add(new CalendarData.CustomEvent(custom, customEventDate));
        }
    }

    public final ListTO sortedCustomEvents(ListTO customEvents) {
        // Expand each custom event into one entry per date, ordered by time
        int count = customEvents.size();
        List events = new ArrayList();
        for (int i = 0; i < count; i++) {
            addCustomEventOccurrences((CustomEventTO) customEvents.get(i), events);
        }
        // CustomEvent orders by time alone and Collections.sort is stable, so occurrences with
        // equal times keep the order in which they were expanded.
        Collections.sort(events);
        return toListTO(events);
    }

    /**
     * Clears and refills customEventsByCalendar from the response's custom calendars; the local
     * calendar variable in the loop shadows the field.
     */
    public final void rebuildCustomEvents() {
        customEventsByCalendar.clear();
        ListTO<CustomCalendarTO> cal = calendar.getCustomCalendars();
        int size = cal.size();
        for (int i = 0; i < size; i++) {
            CustomCalendarTO calendar = cal.get(i);
            ListTO events = sortedCustomEvents(calendar.getEvents());
            customEventsByCalendar.put(calendar.getName(), events);
        }
    }

    /**
     * The index is rebuilt last so that it reflects the newly filled eventTypes.
     */
    public final void rebuildEventTypes() {
        eventTypes.clear();
        addDefaultEventTypes(eventTypes);
        addCustomEventTypes(eventTypes);
        rebuildEventTypeIndex();
    }

    public CalendarResponseTO getCalendar() {
        return calendar;
    }

    /**
     * Builds event infos for the given calendar events.
     */
    @NonNull
    public List<EventInfo> getCalendarEventsInfo(CalendarEvents calendarEvents) {
        List<EventInfo> eventInfos = new ArrayList<EventInfo>();

        Iterator iterator = calendarEvents.getEvents().iterator();
        while (iterator.hasNext()) {
            EventInfo eventInfo;
            Object event = iterator.next();
            // With the futures-liquidation flag set, every custom event is shown as
            // FUTURE_LIQUIDATION with occurrence time 0; that type's extractEventTime then uses
            // the event's first date and falls back to the 0 only when there are no dates.
            if (calendarEvents.hasFuturesLiquidation() && event instanceof CustomEventTO) {
                eventInfo = new CustomEventInfo(EventType.FUTURE_LIQUIDATION,
                        new CalendarData.CustomEvent((CustomEventTO)event, 0));
            } else {
                // Other events, and custom events without the flag, go through getEventInfo;
                // unrecognised ones come back null and are dropped below.
                eventInfo = getEventInfo(event);
            }
            if (eventInfo != null) {
                eventInfos.add(eventInfo);
            }
        }

        return eventInfos;
    }

    public ListTO getCustomEvents(EventType type) {
        // Custom types are keyed by calendar name, so this finds the list built by
        // rebuildCustomEvents; an unknown name yields ListTO.EMPTY rather than null.
        ListTO events = (ListTO) customEventsByCalendar.get(type.getName());
        return events == null ? ListTO.EMPTY : events;
    }

    /**
     * Dispatches on the runtime class, trying corporate and economic classes first, so a custom
     * event reaches only the last branch; null results mean the object matched nothing.
     */
    public EventInfo getEventInfo(Object event) {
        if (event instanceof ConferenceCallTO) {
            return new ConferenceCallsInfo((ConferenceCallTO) event);
        }
        if (event instanceof DividendTO) {
            return new DividendsInfo((DividendTO) event);
        }
        if (event instanceof EarningsTO) {
            return new EarningsInfo((EarningsTO) event);
        }
        if (event instanceof SplitDataTO) {
            return new SplitsInfo((SplitDataTO) event);
        }
        if (event instanceof EconEventTO) {
            TransferObject description =
                    getCalendar().getDescriptions().get(EventType.ECON_DAY_EVENTS.extractEventName(event));

            return new EconEventInfo((EconEventTO) event, (EconEventDescriptionTO)description);
        }
        if (event instanceof CustomEventTO) {
            // Returns the info from the first custom type, in insertion order, whose occurrence
            // list contains the event; if none does, control falls through to null.
            Iterator iterator = customEventTypes.iterator();
            while (iterator.hasNext()) {
                EventType type = (EventType) iterator.next();
                ListTO events = type.extractEvents(this);
                if (events.contains(event)) {
                    return type.convertToEventInfo(event, this);
                }
            }
        }
        return null;
    }

    public EventType getEventType(String name) {
        return (EventType) eventTypesByName.get(name);
    }

    public Set<EventType> getEventTypes() {
        return eventTypes;
    }

    /**
     * A later type with the same name would overwrite an earlier one, but eventTypes holds at most
     * one per name.
     */
    public final void rebuildEventTypeIndex() {
        eventTypesByName.clear();
        Iterator iterator = eventTypes.iterator();
        while (iterator.hasNext()) {
            EventType type = (EventType) iterator.next();
            eventTypesByName.put(type.getName(), type);
        }
    }

    /**
     * One dated occurrence of a custom event: the shared base record plus one of its dates.
     */
    public static class CustomEvent extends TransferObject implements Comparable<CustomEvent> {

        public final CustomEventTO base;
        public final long time;

        /**
         * Orders by time only, so occurrences of different events at the same instant compare as 0
         * while equals still tells them apart.
         */
        @Override
        public int compareTo(CustomEvent o) {
            long a = time;
            long b = o.time;
            return a > b ? 1 : a < b ? -1 : 0;
        }

        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof CustomEvent))
                return false;
            // Also requires TransferObject's own equality to hold before comparing the fields
            // added here.
            if (!super.equals(o))
                return false;

            CustomEvent that = (CustomEvent) o;

            if (time != that.time)
                return false;
            if (!base.equals(that.base))
                return false;

            return true;
        }

        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + base.hashCode();
            // Folds the 64-bit time into 32 bits by XOR of its halves, as Long.hashCode does.
            result = 31 * result + (int) (time ^ (time >>> 32));
            return result;
        }

        public CustomEvent(CustomEventTO base, long time) {
            this.base = base;
            this.time = time;
        }
    }
}
