/*
 * Callback fired by RecentSymbolsModel after each add to the list.
 */
package com.fenvetro.tdmobile.quotes.model;

public interface RecentSymbolsModelListener {
    void onRecentSymbolsListChanged();
}
