/*
 * Holds market-hours data in a live object that a registry holds by name, defaulting to
 * MarketHours in the default registry. newRequest supplies change requests, and getResponse
 * returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.MarketHoursRequestTO;
import com.fenvetro.tosmobile.api.MarketHoursResponseTO;

public class MarketHoursLO extends LiveObject<MarketHoursRequestTO, MarketHoursResponseTO> {
	public static MarketHoursLO getInstance() {
		return getInstance("MarketHours");
	}

	public static MarketHoursLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Looks the name up before creating anything and registers a new object only when nothing is
	 * found. A wrongly typed entry makes the cast throw ClassCastException.
	 */
	public static MarketHoursLO getInstance(LiveObjectRegistry registry, String name) {
		MarketHoursLO lo = (MarketHoursLO) registry.getLiveObject(name);
		if (lo == null) {
			lo = new MarketHoursLO(name);
			registry.register(lo);
		}
		return lo;
	}
	public MarketHoursLO(String name) {
		super(name, new MarketHoursResponseTO());
	}

	public MarketHoursResponseTO getResponse() {
		return getCurrent();
	}

	public MarketHoursRequestTO newRequest() {
		return newChangeRequest();
	}
}
