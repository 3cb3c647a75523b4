/*
 * Observer that WatchlistData.setSymbols notifies through WlSymbolsEvent.
 */
package com.fenvetro.tdmobile.model.watchlists;

public interface WlSymbolsListener {
	public void onSymbolsChanged();
}
