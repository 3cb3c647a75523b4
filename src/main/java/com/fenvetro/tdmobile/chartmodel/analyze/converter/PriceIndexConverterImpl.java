/*
 * Maps between prices and fractional indices on an evenly spaced grid from the source, using price
 * = startingPrice + index * priceStep and its inverse. For example, start 100 and step 2.5 turn
 * index 3 into 107.5 and price 105 into 2.0. isValid requires a non-NaN start and a positive step,
 * the case in which priceToIndex's division is well defined.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.converter;

import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphPriceSource;

public class PriceIndexConverterImpl implements PriceIndexConverter {
    public final RiskGraphPriceSource source;

    public PriceIndexConverterImpl(final RiskGraphPriceSource source) {
        this.source = source;
    }

    @Override
    public double indexToPrice(final float index) {
        return source.getStartingPrice() + index * source.getPriceStep();
    }

    @Override
    public boolean isValid() {
        return !Double.isNaN(source.getStartingPrice()) && source.getPriceStep() > 0;
    }

    @Override
    public float priceToIndex(final double price) {
        return (float) ((price - source.getStartingPrice()) / source.getPriceStep());
    }
}
