/*
 * Calendar live object shared per id, default "CalendarInactive". It uses the same request and
 * response types as CalendarLO, and because its default id is different it gets its own registry
 * entry. It differs from CalendarLO by returning false from isActiveAfterResponseStateChanged.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.CalendarRequestTO;
import com.fenvetro.tosmobile.api.CalendarResponseTO;

public class CalendarInactiveLO extends LiveObject<CalendarRequestTO, CalendarResponseTO> {
	/**
	 * Lets the caller supply the initial response; getInstance uses the one-argument constructor,
	 * which starts from an empty CalendarResponseTO.
	 */
	public CalendarInactiveLO(String id, CalendarResponseTO initialUpdateResponse) {
		super(id, initialUpdateResponse);
	}

	public static CalendarInactiveLO getInstance(String id) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), id);
	}

	public static CalendarInactiveLO getInstance() {
		return getInstance("CalendarInactive");
	}

	public static CalendarInactiveLO getInstance(LiveObjectRegistry registry, String id) {
		CalendarInactiveLO liveObject = (CalendarInactiveLO)registry.getLiveObject(id);
		if (liveObject == null) {
			liveObject = new CalendarInactiveLO(id);
			registry.register(liveObject);
		}
		return liveObject;
	}

	public CalendarInactiveLO(String id) {
		super(id, new CalendarResponseTO());
	}

	/**
	 * Builds a change request only; the caller sends it.
	 */
	public CalendarRequestTO constructCalendarRequest() {
		return newChangeRequest();
	}

	public CalendarResponseTO getCalendar() {
		return getCurrent();
	}

	@Override
	public boolean isActiveAfterResponseStateChanged() {
		return false;
	}
}
