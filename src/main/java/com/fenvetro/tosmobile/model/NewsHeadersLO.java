/*
 * Keeps news headers in a live object that a registry holds by name. processUpdate records on each
 * update whether the news collection changed, and isEventsChanged or the public field reports it.
 * unsubscribe submits a request with an empty symbol through the same request path that
 * newNewsHeadersRequest feeds.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.NewsHeadersRequestTO;
import com.fenvetro.tosmobile.api.NewsHeadersResponseTO;

public final class NewsHeadersLO extends LiveObject<NewsHeadersRequestTO, NewsHeadersResponseTO> {

	public static NewsHeadersLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Looks the name up first and only builds and registers a new object when nothing is found. A
	 * different type under the name makes the cast throw ClassCastException.
	 */
	public static NewsHeadersLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		NewsHeadersLO lo = (NewsHeadersLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new NewsHeadersLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	// ------------------- CONSTRUCTOR ----------------------

	public NewsHeadersLO(String name) {
		super(name, new NewsHeadersResponseTO());
	}

	// ------------------- REQUESTS ----------------------

	public NewsHeadersRequestTO newNewsHeadersRequest() {
		return newChangeRequest();
	}

	// ------------------- CALCULATED FIELDS ----------------------

	public boolean eventsChanged;

	/**
	 * Uses equals on the old and new news collections, so the flag describes only the most recent
	 * update. Changes to other response fields leave it false.
	 */
	@Override
	public void processUpdate(NewsHeadersResponseTO oldResponse, NewsHeadersResponseTO newResponse) {
		eventsChanged = !newResponse.getNews().equals(oldResponse.getNews());
	}

	// ------------------- UTILS ----------------------

	public NewsHeadersResponseTO getNewsHeaders() {
		return getCurrent();
	}

	public boolean isEventsChanged() {
		return eventsChanged;
	}

	/**
	 * Builds a fresh change request, blanks only its symbol and submits it. Other fields keep
	 * whatever values a new request starts with.
	 */
	public void unsubscribe() {
		NewsHeadersRequestTO request = newNewsHeadersRequest();
		request.setSymbol("");
		requestChange(request);
	}
}
