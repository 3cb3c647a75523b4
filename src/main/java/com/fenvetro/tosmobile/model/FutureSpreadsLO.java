/*
 * Exposes future-spread data as a live object that a registry holds by name, with FutureSpreads as
 * the default name in the default registry. Requests come from newFutureSpreadsRequest and go out
 * through the inherited requestChange. getFutureSpreads returns whatever response is current.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.futureSpreads.FutureSpreadsRequestTO;
import com.fenvetro.tosmobile.api.futureSpreads.FutureSpreadsResponseTO;

public class FutureSpreadsLO extends LiveObject<FutureSpreadsRequestTO, FutureSpreadsResponseTO> {

	public static FutureSpreadsLO getInstance() {
		return getInstance("FutureSpreads");
	}

	public static FutureSpreadsLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Creates and registers a new object only when the registry lookup returns null. If a
	 * different type sits under the name, the cast throws ClassCastException.
	 */
	public static FutureSpreadsLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		FutureSpreadsLO lo = (FutureSpreadsLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new FutureSpreadsLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	public FutureSpreadsLO(String name) {
		super(name, new FutureSpreadsResponseTO());
	}

	public FutureSpreadsResponseTO getFutureSpreads() {
		return getCurrent();
	}

	public FutureSpreadsRequestTO newFutureSpreadsRequest() {
		return newChangeRequest();
	}

	/**
	 * Stopping is done by submitting an ordinary change request whose future symbol is empty and
	 * whose field set is empty. No separate cancel call is involved.
	 */
	public void unsubscribe() {
		FutureSpreadsRequestTO request = newFutureSpreadsRequest();
		request.setFutureSymbol("");
		request.setFields(EnumSetTO.emptyEnumSet());
		requestChange(request);
	}
}
