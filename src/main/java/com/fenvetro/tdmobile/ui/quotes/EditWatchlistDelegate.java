/*
 * Callback that receives the edited watchlist symbols.
 */
package com.fenvetro.tdmobile.ui.quotes;

import java.util.Vector;

public interface EditWatchlistDelegate {
    public void onEditCompleted(Vector items);
}
