/*
 * Calendar live object shared per id, default "calendar", using the base class response hooks
 * unchanged. Requests come from constructCalendarRequest and the current response from
 * getCalendar.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.CalendarRequestTO;
import com.fenvetro.tosmobile.api.CalendarResponseTO;

public class CalendarLO extends LiveObject<CalendarRequestTO, CalendarResponseTO> {
    /**
     * Used when a specific initial response is needed; registry creation goes through the
     * String-only constructor instead.
     */
    public CalendarLO(String id, CalendarResponseTO initialUpdateResponse) {
        super(id, initialUpdateResponse);
    }

    public static CalendarLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static CalendarLO getInstance() {
        return getInstance("calendar");
    }

    public static CalendarLO getInstance(LiveObjectRegistry registry, String id) {
        // Returns the registered instance when there is one; otherwise it builds a new object with
        // an empty response and registers it.
        CalendarLO liveObject = (CalendarLO) registry.getLiveObject(id);
        if (liveObject == null) {
            liveObject = new CalendarLO(id);
            registry.register(liveObject);
        }
        return liveObject;
    }

    public CalendarLO(String id) {
        super(id, new CalendarResponseTO());
    }

    public CalendarRequestTO constructCalendarRequest() {
        return newChangeRequest();
    }

    public CalendarResponseTO getCalendar() {
        return getCurrent();
    }
}
