/*
 * The common read view of any depth row: name, both price forms, size and row index.
 */
package com.fenvetro.tdmobile.model;

public interface MarketDepthDataItem {

    long getLongDecimalPrice();

    String getName();

    double getPrice();

    int getPriceIndex();

    long getSize();
}
