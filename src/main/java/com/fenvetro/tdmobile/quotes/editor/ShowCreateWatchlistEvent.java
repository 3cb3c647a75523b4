/*
 * Single shared event that opens CreateWatchlistActivity hosting CreateWatchlistFragment; the
 * private constructor prevents other instances.
 */
package com.fenvetro.tdmobile.quotes.editor;

import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowCreateWatchlistEvent extends ShowActivityEvent {

    public static final ShowCreateWatchlistEvent INSTANCE = new ShowCreateWatchlistEvent();

    private ShowCreateWatchlistEvent() {
        super(CreateWatchlistActivity.class, CreateWatchlistFragment.class);
    }
}
