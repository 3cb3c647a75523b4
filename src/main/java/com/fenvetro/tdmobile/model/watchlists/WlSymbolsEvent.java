/*
 * Stateless event that tells WlSymbolsListener observers a node's symbol list was replaced; the
 * CHANGED instance is shared.
 */
package com.fenvetro.tdmobile.model.watchlists;

import com.fenvetro.tdmobile.model.ModelEvent;

public class WlSymbolsEvent implements ModelEvent<WlSymbolsListener> {
	public static final WlSymbolsEvent CHANGED = new WlSymbolsEvent();
	@Override
	public void fire(WlSymbolsListener listener) {
		listener.onSymbolsChanged();
	}
}
