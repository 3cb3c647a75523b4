package com.fenvetro.tosmobile.api.drawings.models.base;

/**
 * Drawing whose ratios are calculated either based on bars or based on time.
 */
public interface RatioCalculationDrawingModel extends IDrawingModel {

    /**
     * Ratios are calculated based on bars.
     */
    int RATIO_CALCULATION_TYPE_BARS = 0;
    /**
     * Ratios are calculated based on time.
     */
    int RATIO_CALCULATION_TYPE_TIME = 1;

    /**
     * @param ratioCalculation one of {@link #RATIO_CALCULATION_TYPE_BARS}, {@link #RATIO_CALCULATION_TYPE_TIME}
     */
    void setRatioCalculation(int ratioCalculation);

    /**
     * @return Linear fib calculation type. One of {@link #RATIO_CALCULATION_TYPE_BARS}, {@link #RATIO_CALCULATION_TYPE_TIME}
     * @see #setRatioCalculation
     */
    int getRatioCalculation();
}
