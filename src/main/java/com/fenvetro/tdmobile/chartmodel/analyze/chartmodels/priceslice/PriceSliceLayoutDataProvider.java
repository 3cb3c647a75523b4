/*
 * Supplies the y of the price axis top, where the dragging flag's arrow points.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

public interface PriceSliceLayoutDataProvider {

    float getPriceAxisTop();
}
