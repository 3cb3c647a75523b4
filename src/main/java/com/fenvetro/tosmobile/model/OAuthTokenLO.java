/*
 * Holds OAuth token responses in a live object that a registry holds by name, with OAuthToken as
 * the default name in the default registry. newRequest supplies change requests, and getResponse
 * returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.OAuthTokenRequestTO;
import com.fenvetro.tosmobile.api.OAuthTokenResponseTO;

public final class OAuthTokenLO extends LiveObject<OAuthTokenRequestTO, OAuthTokenResponseTO> {

	public static OAuthTokenLO getInstance() {
		return getInstance("OAuthToken");
	}

	public static OAuthTokenLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Reuses the registered object for the name and otherwise creates and registers one. A
	 * mismatched type under the name makes the cast throw ClassCastException.
	 */
	public static OAuthTokenLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		OAuthTokenLO lo = (OAuthTokenLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new OAuthTokenLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	public OAuthTokenLO(String name) {
		super(name, new OAuthTokenResponseTO());
	}

	public OAuthTokenResponseTO getResponse() {
		return getCurrent();
	}

	public OAuthTokenRequestTO newRequest() {
		return newChangeRequest();
	}

}
