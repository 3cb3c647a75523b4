/*
 * Keeps one alert-setup live object per id in a registry, with "alertsetup" as the default id.
 * Callers build requests with newAlertSetupRequest and read the latest response with
 * getAlertSetup; the base class response behaviour is left as it is.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.AlertSetupRequestTO;
import com.fenvetro.tosmobile.api.AlertSetupResponseTO;

public class AlertSetupLO extends LiveObject<AlertSetupRequestTO, AlertSetupResponseTO> {
	public static AlertSetupLO getInstance(String id) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), id);
	}

	public static AlertSetupLO getInstance() {
		return getInstance(LiveObjectRegistry.defaultRegistry(), "alertsetup");
	}

	public static AlertSetupLO getInstance(LiveObjectRegistry registry, String id) {
		// The cast fails with ClassCastException if this id is already registered to a different
		// live object type.
		AlertSetupLO liveObject = (AlertSetupLO) registry.getLiveObject(id);
		if (liveObject == null) {
			liveObject = new AlertSetupLO(id);
			registry.register(liveObject);
		}
		return liveObject;
	}

	public AlertSetupLO(String id) {
		super(id, new AlertSetupResponseTO());
	}

	public AlertSetupResponseTO getAlertSetup() {
		return getCurrent();
	}

	public AlertSetupRequestTO newAlertSetupRequest() {
		return newChangeRequest();
	}

}
