/*
 * Launch event opening SelectEditableWatchlistActivity with SelectEditableWatchlistFragment,
 * carrying the given symbols packed by EditWatchlistMarshaller as arguments.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowSelectEditableWatchlistEvent extends ShowActivityEvent {
    public ShowSelectEditableWatchlistEvent(String[] symbols) {
        super(SelectEditableWatchlistActivity.class, SelectEditableWatchlistFragment.class, EditWatchlistMarshaller.packSymbolsToAdd(symbols));
    }
}
