/*
 * Callback that receives the WatchlistData the user picked.
 */
package com.fenvetro.tdmobile.calendar;

import com.fenvetro.tdmobile.model.watchlists.WatchlistData;

public interface WatchlistSelectionListener {
    void onSelected(WatchlistData selected);
}
