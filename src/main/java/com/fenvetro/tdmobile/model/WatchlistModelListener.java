/*
 * Callback the WatchlistModel invokes after its selected watchlist id changes.
 */
package com.fenvetro.tdmobile.model;

public interface WatchlistModelListener {

    void watchlistChanged();

}
