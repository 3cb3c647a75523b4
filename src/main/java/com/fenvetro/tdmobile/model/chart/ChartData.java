package com.fenvetro.tdmobile.model.chart;

/**
 * Provides data for painting chart.
 */

public interface ChartData {

    /**
     * For a given bar index returns its open price, converted value according to provided scale.
     *
     * @param index bar index in data source
     * @param scale value from {@link ChartMetrics#PRICE_SCALE_ABSOLUTE} or {@link ChartMetrics#PRICE_SCALE_PERCENTAGE}
     * @return open price converted value according to provided scale
     */
    double getOpen(int index, int scale);

    /**
     * For a given bar index returns its high price, converted value according to provided scale.
     *
     * @param index bar index in data source
     * @param scale value from {@link ChartMetrics#PRICE_SCALE_ABSOLUTE} or {@link ChartMetrics#PRICE_SCALE_PERCENTAGE}
     * @return high price converted value according to provided scale
     */
    double getHigh(int index, int scale);

    /**
     * For a given bar index returns its low price, converted value according to provided scale.
     *
     * @param index bar index in data source
     * @param scale value from {@link ChartMetrics#PRICE_SCALE_ABSOLUTE} or {@link ChartMetrics#PRICE_SCALE_PERCENTAGE}
     * @return low price converted value according to provided scale
     */
    double getLow(int index, int scale);

    /**
     * For a given bar index returns its close price, converted value according to provided scale.
     *
     * @param index bar index in data source
     * @param scale value from {@link ChartMetrics#PRICE_SCALE_ABSOLUTE} or {@link ChartMetrics#PRICE_SCALE_PERCENTAGE}
     * @return close price converted value according to provided scale
     */
    double getClose(int index, int scale);

    /**
     * For a given bar index returns close price for the bar at the index - 1
     * converted value according to provided scale.
     * "NaN" for the first value.
     *
     * @param index bar index in data source
     * @param scale value from {@link ChartMetrics#PRICE_SCALE_ABSOLUTE} or {@link ChartMetrics#PRICE_SCALE_PERCENTAGE}
     * @return close price for previous bar converted value according to provided scale
     */
    double getPrevClose(int index, int scale);

    /**
     * For a given bar index returns its volume.
     *
     * @param index bar index in data source
     * @return bar volume
     */
    double getVolume(int index);

    /**
     * @return first close price in the source
     */
    double getFirstClose();

    /**
     * For a given absolute price returns it converted value according to provided scale.
     *
     * @param value absolute price
     * @param scale value from {@link ChartMetrics#PRICE_SCALE_ABSOLUTE} or {@link ChartMetrics#PRICE_SCALE_PERCENTAGE}
     * @return given value converted using provided scale
     */
    double valueForAbsolutePrice(double value, int scale);


    /**
     * For a given converted value according to provided scale returns its absolute price.
     *
     * @param value absolute price in given scale
     * @param scale value from {@link ChartMetrics#PRICE_SCALE_ABSOLUTE} or {@link ChartMetrics#PRICE_SCALE_PERCENTAGE}
     * @return absolute price for given value
     */
    double absolutePriceForValue(double value, int scale);

    /**
     * For a given converted delta according to provided scale returns its absolute price.
     *
     * @param delta delta in given scale
     * @param scale value from {@link ChartMetrics#PRICE_SCALE_ABSOLUTE} or {@link ChartMetrics#PRICE_SCALE_PERCENTAGE}
     * @return absolute price for given delta
     */
    double absolutePriceForDelta(double delta, int scale);

    /**
     * For a given absolute price delta returns its delta for provided scale.
     *
     * @param price absolute price
     * @param scale value from {@link ChartMetrics#PRICE_SCALE_ABSOLUTE} or {@link ChartMetrics#PRICE_SCALE_PERCENTAGE}
     * @return delta for given absolute price
     */
    double deltaForAbsolutePrice(double price, int scale);

    /**
     * True only when open, high, low and close for bar i are all non-NaN in the given scale.
     */
    boolean hasAllValues(int i, int priceScale);
}
