/*
 * Supplies a starting price and a price step, both as doubles.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

public interface RiskGraphPriceSource {
    double getStartingPrice();

    double getPriceStep();
}
