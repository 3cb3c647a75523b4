/*
 * Gives access to instrument details through a live object that a registry holds by name,
 * defaulting to instrument_details in the default registry. constructInstrumentDetailsRequest
 * supplies change requests, and getInstrumentDetails returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.InstrumentDetailsRequestTO;
import com.fenvetro.tosmobile.api.InstrumentDetailsResponseTO;

public class InstrumentDetailsLO extends LiveObject<InstrumentDetailsRequestTO, InstrumentDetailsResponseTO> {

	public static InstrumentDetailsLO getInstance() {
		return getInstance("instrument_details");
	}

	public static InstrumentDetailsLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Looks the name up before constructing anything, so a second call with the same name and
	 * registry skips creation. A mismatched registered type makes the cast throw
	 * ClassCastException.
	 */
	public static InstrumentDetailsLO getInstance(LiveObjectRegistry registry, String name) {
		InstrumentDetailsLO lo = (InstrumentDetailsLO) registry.getLiveObject(name);
		if (lo == null) {
			lo = new InstrumentDetailsLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public InstrumentDetailsLO(String name) {
		super(name, new InstrumentDetailsResponseTO());
	}

	/**
	 * Lets a caller seed the object with its own starting response. The registry factory instead
	 * always starts from a blank InstrumentDetailsResponseTO.
	 */
	public InstrumentDetailsLO(String name, InstrumentDetailsResponseTO responseTO) {
		super(name, responseTO);
	}

	public InstrumentDetailsRequestTO constructInstrumentDetailsRequest() {
		return newChangeRequest();
	}

	public InstrumentDetailsResponseTO getInstrumentDetails() {
		return getCurrent();
	}
}
