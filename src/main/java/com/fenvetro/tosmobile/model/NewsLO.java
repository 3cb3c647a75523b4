/*
 * Serves full news through two routes. A static instance is registered under FullNews, and
 * name-based factories look objects up in a registry and create them when missing. All request
 * helpers funnel into requestNewsForSymbols, which validates its arguments before submitting a
 * change request with the symbols and limit.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.NewsRequestTO;
import com.fenvetro.tosmobile.api.NewsResponseTO;

@Deprecated
public class NewsLO extends LiveObject<NewsRequestTO, NewsResponseTO> {
	// -------------------- singleton support ---------------

	public static NewsLO instance;

	/**
	 * Checks only the static field, not the registry, and on the first call creates the instance
	 * and registers it in the default registry.
	 */
	public static NewsLO getInstance() {
		if (instance == null) {
			instance = new NewsLO();
			LiveObjectRegistry.defaultRegistry().register(instance);
		}
		return instance;
	}

	// -------------------- NewsLO instance ---------------

	public NewsLO() {
		super("FullNews", new NewsResponseTO());
	}

	// -------------------- LiveObject registry support ---------------

	public static NewsLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Creates and registers a new object only when the lookup returns null. A different type under
	 * the name makes the cast throw ClassCastException.
	 */
	public static NewsLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		NewsLO lo = (NewsLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new NewsLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}


	public NewsLO(String name) {
		super(name, new NewsResponseTO());
	}

	public NewsResponseTO getResponse() {
		return getCurrent();
	}

	public void requestNewsForAllSymbols(int limit) {
		requestNewsForSymbols(limit, new String[0]);
	}

	/**
	 * Wraps the single symbol in a one-element array. A null symbol still passes validation,
	 * because only the array is checked for null.
	 */
	public void requestNewsForSymbol(int limit, String symbol) {
		requestNewsForSymbols(limit, new String[] { symbol });
	}

	/**
	 * Throws NullPointerException for a null array and IllegalArgumentException for a limit
	 * outside 0 to 256 inclusive, both before any request is built. For example, a limit of 256
	 * passes and 257 throws.
	 */
	public void requestNewsForSymbols(int limit, String[] symbols) {
		if (symbols == null)
			throw new NullPointerException();
		if (limit < 0 || limit > 256)
			throw new IllegalArgumentException(
					"Limit for news request should by in range 0-256 but not " + limit);
		NewsRequestTO request = newChangeRequest();
		request.setSymbols(symbols);
		request.setLimit(limit);
		requestChange(request);
	}
}
