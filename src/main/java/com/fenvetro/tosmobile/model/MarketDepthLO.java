/*
 * Exposes market-depth data for one symbol at a time as a live object that a registry holds by
 * name, defaulting to Market Depth data. subscribe and unsubscribe both submit a change request
 * that carries only a symbol. getResponse returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthRequestTO;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthResponseTO;

public class MarketDepthLO extends LiveObject<MarketDepthRequestTO, MarketDepthResponseTO> {

	public static MarketDepthLO getInstance() {
		return getInstance("Market Depth data");
	}

	public static MarketDepthLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	public static MarketDepthLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		MarketDepthLO lo = (MarketDepthLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new MarketDepthLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	public MarketDepthLO(String name) {
		super(name, new MarketDepthResponseTO());
	}

	public MarketDepthResponseTO getResponse() {
		return getCurrent();
	}

	/**
	 * Each call builds a fresh change request, sets just the symbol and submits it immediately.
	 * The latest call therefore decides the symbol.
	 */
	public void subscribe(String symbol) {
		MarketDepthRequestTO request = newChangeRequest();
		request.setSymbol(symbol);
		requestChange(request);
	}

	/**
	 * Reuses subscribe with an empty symbol, so unsubscribing is one more change request.
	 */
	public void unsubscribe() {
		subscribe("");
	}
}
