/*
 * Mutable price of the slice: the model writes it and the computer reads it.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

public interface PriceSliceData {

    double getPrice();

    void setPrice(double price);
}
