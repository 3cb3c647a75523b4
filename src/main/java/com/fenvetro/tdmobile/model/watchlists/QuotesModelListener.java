/*
 * Callbacks that QuotesModelEvent dispatches for quote changes and pending reloads.
 */
package com.fenvetro.tdmobile.model.watchlists;

public interface QuotesModelListener {
    void onQuotesChanged();

    void onQuotesWillLoadData();
}
