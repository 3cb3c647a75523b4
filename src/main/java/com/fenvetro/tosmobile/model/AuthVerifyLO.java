/*
 * Keeps one auth-verify live object per id, defaulting to "AuthVerify" in the default registry.
 * Both response hooks are overridden to return false. Callers create requests with
 * newAuthVerifyRequest and read the result with getAuthVerifyResponse.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.AuthVerifyRequestTO;
import com.fenvetro.tosmobile.api.AuthVerifyResponseTO;

public class AuthVerifyLO extends LiveObject<AuthVerifyRequestTO, AuthVerifyResponseTO> {
	public static AuthVerifyLO getInstance(String id) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), id);
	}

	public static AuthVerifyLO getInstance() {
		return getInstance(LiveObjectRegistry.defaultRegistry(), "AuthVerify");
	}

	public static AuthVerifyLO getInstance(LiveObjectRegistry registry, String id) {
		// Creates and registers the object only when the lookup finds nothing; any later call with
		// the same id gets that instance back.
		AuthVerifyLO liveObject = (AuthVerifyLO) registry.getLiveObject(id);
		if (liveObject == null) {
			liveObject = new AuthVerifyLO(id);
			registry.register(liveObject);
		}
		return liveObject;
	}

	public AuthVerifyLO(String id) {
		super(id, new AuthVerifyResponseTO());
	}

	public AuthVerifyResponseTO getAuthVerifyResponse() {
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

	public AuthVerifyRequestTO newAuthVerifyRequest() {
		return newChangeRequest();
	}
}
