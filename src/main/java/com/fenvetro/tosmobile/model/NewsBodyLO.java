/*
 * Holds a news body in a live object kept in a registry under a caller-chosen name; no
 * default-name factory exists. newNewsBodyRequest supplies change requests, and getNewsBody
 * returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.NewsBodyRequestTO;
import com.fenvetro.tosmobile.api.NewsBodyResponseTO;

public final class NewsBodyLO extends LiveObject<NewsBodyRequestTO, NewsBodyResponseTO> {
	// -------------------- LiveObject registry support ---------------

	public static NewsBodyLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Creates and registers a new object only when the lookup returns null. A different type under
	 * that name makes the cast throw ClassCastException.
	 */
	public static NewsBodyLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		NewsBodyLO lo = (NewsBodyLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new NewsBodyLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	// -------------------- NewsBodyLO instance ---------------

	public NewsBodyLO(String name) {
		super(name, new NewsBodyResponseTO());
	}

	public NewsBodyRequestTO newNewsBodyRequest() {
		return newChangeRequest();
	}

	// -------------------- getters ---------------

	public NewsBodyResponseTO getNewsBody() {
		return getCurrent();
	}
}
