/*
 * Wraps the external-services request/response pair in a live object that a registry holds by
 * name. The first lookup of a name creates and registers the object, and the no-argument factory
 * uses the name ExternalServices in the default registry. Callers get a change request from
 * newExternalServicesRequest and read the latest response through getExternalServices.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesRequestTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesResponseTO;

public class ExternalServicesLO extends LiveObject<ExternalServicesRequestTO, ExternalServicesResponseTO> {

	public static ExternalServicesLO getInstance() {
		return getInstance("ExternalServices");
	}

	public static ExternalServicesLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Returns the registered object when the lookup finds one and only otherwise builds and
	 * registers a new one. If another live-object type is registered under the same name, the cast
	 * throws ClassCastException.
	 */
	public static ExternalServicesLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		ExternalServicesLO lo = (ExternalServicesLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new ExternalServicesLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	public ExternalServicesLO(String liveObjectId) {
		super(liveObjectId, new ExternalServicesResponseTO());
	}

	public ExternalServicesRequestTO newExternalServicesRequest() {
		return newChangeRequest();
	}

	public ExternalServicesResponseTO getExternalServices() {
		return getCurrent();
	}

	/**
	 * Fixed at false for this type, so the inherited logic that reads this flag always takes its
	 * false branch.
	 */
	@Override
	public boolean isStoreResponseEnabled() {
		return false;
	}

	@Override
	public boolean isActiveAfterResponseStateChanged() {
		return false;
	}
}
