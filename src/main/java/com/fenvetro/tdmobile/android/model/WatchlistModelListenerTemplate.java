/*
 * Empty WatchlistModelListener implementation; subclasses override only the callbacks they need,
 * and the rest do nothing.
 */
package com.fenvetro.tdmobile.android.model;

import com.fenvetro.tdmobile.model.watchlists.WatchlistModelListener;

public class WatchlistModelListenerTemplate implements WatchlistModelListener {
	@Override
	public void listOfWLChanged() {
	}

	@Override
	public void selectedWLChanged() {
	}

	@Override
	public void dataAvailableChanged() {
	}
}
