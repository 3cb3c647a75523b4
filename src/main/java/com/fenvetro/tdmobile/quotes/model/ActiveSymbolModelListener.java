/*
 * Callbacks fired by ActiveSymbolModel when its symbol or quotes change.
 */
package com.fenvetro.tdmobile.quotes.model;

public interface ActiveSymbolModelListener {

    void onActiveSymbolChanged(String symbol);

    void onActiveSymbolQuotesChanged();
}
