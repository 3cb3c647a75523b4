/*
 * Wraps multifactor requests and responses in a live object that a registry holds by name, with
 * Multifactor as the default name. newMultifactorRequest hands out change requests, and
 * getMultifactorResponse returns the current response. Both overridden flags are fixed at false.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.MultifactorRequestTO;
import com.fenvetro.tosmobile.api.MultifactorResponseTO;

public class MultifactorLO extends LiveObject<MultifactorRequestTO, MultifactorResponseTO> {

	public static MultifactorLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	public static MultifactorLO getInstance() {
		return getInstance(LiveObjectRegistry.defaultRegistry(), "Multifactor");
	}

	/**
	 * Builds and registers a new object only when the lookup returns null. If a different type is
	 * registered under the name, the cast throws ClassCastException.
	 */
	public static MultifactorLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		MultifactorLO lo = (MultifactorLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new MultifactorLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	public MultifactorLO(String liveObjectId) {
		super(liveObjectId, new MultifactorResponseTO());
	}

	public MultifactorRequestTO newMultifactorRequest() {
		return newChangeRequest();
	}

	public MultifactorResponseTO getMultifactorResponse() {
		return getCurrent();
	}

	/**
	 * Always false for this type, whatever the response state.
	 */
	@Override
	public boolean isActiveAfterResponseStateChanged() {
		return false;
	}

	@Override
	public boolean isStoreResponseEnabled() {
		return false;
	}
}
