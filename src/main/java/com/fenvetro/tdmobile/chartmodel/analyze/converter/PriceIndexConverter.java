package com.fenvetro.tdmobile.chartmodel.analyze.converter;

/**
 * Maps between prices and fractional node indices of a risk graph price grid.
 */
public interface PriceIndexConverter {

    /**
     * Converts price to an index. Index is a float value, so may be fractional
     * Returned value may be out of bounds of valid indices
     */
    float priceToIndex(double price);

    /**
     * Converts position to a price. Position may be fractional, if it's between nodes. In that case it will be interpolated linearly
     */
    double indexToPrice(float index);

    /**
     * @return true if converter is configured correctly and can provide results. Otherwise false
     */
    boolean isValid();

}
