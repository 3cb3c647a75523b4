/*
 * Model event carrying one of three type codes, and fire calls the matching WatchlistModelListener
 * method.
 */
package com.fenvetro.tdmobile.model.watchlists;

import com.fenvetro.tdmobile.model.ModelEvent;

public class WatchlistModelEvent implements ModelEvent<WatchlistModelListener> {
	public static final int SELECTED_WL_CHANGED = 0;
	public static final int WL_LIST_CHANGED = 1;
	public static final int DATA_AVAILABLE_CHANGED = 2;
	private final int type;

	@Override
	public void fire(WatchlistModelListener listener) {
		switch(type) {
    	case SELECTED_WL_CHANGED:
    		listener.selectedWLChanged();
    		break;
    	case WL_LIST_CHANGED:
    		listener.listOfWLChanged();
    		break;
    	case DATA_AVAILABLE_CHANGED:
    		listener.dataAvailableChanged();
    		break;
    	default:
    		throw new IllegalArgumentException("Unexpected event type: " + type);
		}	
	}

	/**
	 * The code is not checked here, so an unknown value only fails when fired, with an
	 * IllegalArgumentException.
	 */
	public WatchlistModelEvent(int type) {
		this.type = type;

	}

}
