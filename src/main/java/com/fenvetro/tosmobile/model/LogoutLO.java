/*
 * Wraps logout requests and responses in a live object that a registry holds by name, with Logout
 * as the default name. newLogoutRequest supplies the change request, and getLogoutResponse returns
 * the current response. Both overridden flags are fixed at false.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.LogoutRequestTO;
import com.fenvetro.tosmobile.api.LogoutResponseTO;

public class LogoutLO extends LiveObject<LogoutRequestTO, LogoutResponseTO> {

	public static LogoutLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	public static LogoutLO getInstance() {
		return getInstance(LiveObjectRegistry.defaultRegistry(), "Logout");
	}

	/**
	 * Creates and registers an object only when the lookup returns null. A different type under
	 * the same name makes the cast throw ClassCastException.
	 */
	public static LogoutLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		LogoutLO lo = (LogoutLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new LogoutLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	public LogoutLO(String liveObjectId) {
		super(liveObjectId, new LogoutResponseTO());
	}

	public LogoutRequestTO newLogoutRequest() {
		return newChangeRequest();
	}

	public LogoutResponseTO getLogoutResponse() {
		return getCurrent();
	}

	@Override
	public boolean isActiveAfterResponseStateChanged() {
		return false;
	}

	@Override
	public boolean isStoreResponseEnabled() {
		return false;
	}
}
