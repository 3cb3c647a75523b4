/*
 * Receives the market depth model's change callback, after which listeners reread its rows.
 */
package com.fenvetro.tdmobile.model;

public interface MarketDepthModelListener {

    public void marketDepthModelChanged();
}
