/*
 * Receives the three WatchlistModelEvent kinds, with one method per type code.
 */
package com.fenvetro.tdmobile.model.watchlists;

public interface WatchlistModelListener {
	public void selectedWLChanged();
	public void listOfWLChanged();
	public void dataAvailableChanged();
}
