/*
 * Exposes a ChartResponseTO as ChartData, using the same index mapping and scale arithmetic as
 * ChartComparisonData. indices maps each requested bar index to a row in the response's price
 * lists, a negative entry yields NaN, and percentage scale measures change as a fraction of
 * firstClose. The constructor fixes firstClose once; later reads are lookups and arithmetic on the
 * stored lists.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.tosmobile.api.chart.ChartResponseTO;

/**
 * Converter to {@link ChartData} format for responses
 */
public class ChartResponseData implements ChartData {
    public ChartResponseTO responseData;
    public IntListTO indices;
    public double firstClose;

    public ChartResponseData(ChartResponseTO chartData, IntListTO indices) {
        this.responseData = chartData;
        this.indices = indices;
        // NaN marks that no base exists; it stays so when indices is empty or every close from the
        // start row on is NaN.
        this.firstClose = Double.NaN;
        if (indices.isEmpty()) {
            return;
        }
        // The search begins at the first mapped row when it is positive, else at row 0, and takes
        // the first non-NaN close. Example: indices [-1, 0, 1] start at row 0, and closes [NaN,
        // 20] give firstClose 20.
        int firstLoadedIndex = 0;
        if (indices.getInt(0) > firstLoadedIndex) {
            firstLoadedIndex = indices.getInt(0);
        }
        IntListTO closePrices = chartData.getClosePrices();
        for (int i = firstLoadedIndex; Double.isNaN(firstClose) && i < closePrices.size(); i++) {
            firstClose = closePrices.getDouble(i);
        }
    }

    /**
     * Takes a bar index, not a row, so indices must have an entry for it; unmapped bars give NaN
     * before the price list is touched.
     */
    private double getValueAt(IntListTO prices, int index, int scale) {
        int realIndex = indices.getInt(index);
        if (realIndex < 0) {
            return Double.NaN;
        }
        return valueForAbsolutePrice(prices.getDouble(realIndex), scale);
    }

    @Override
    public double valueForAbsolutePrice(double price, int scale) {
        switch (scale) {
            case ChartMetrics.PRICE_SCALE_ABSOLUTE:
                return price;
            case ChartMetrics.PRICE_SCALE_PERCENTAGE:
                // Example: firstClose 20 and price 15 give 15/20 - 1 = -0.25.
                return (price / firstClose - 1.0);
            default:
                return Double.NaN;
        }
    }

    @Override
    public double absolutePriceForValue(double value, int scale) {
        switch (scale) {
            case ChartMetrics.PRICE_SCALE_ABSOLUTE:
                return value;
            case ChartMetrics.PRICE_SCALE_PERCENTAGE:
                // Undoes valueForAbsolutePrice: -0.25 with firstClose 20 gives 20 * 0.75 = 15.
                return firstClose * (value + 1.0);
            default:
                return Double.NaN;
        }
    }

    @Override
    public double absolutePriceForDelta(double delta, int scale) {
        switch (scale) {
            case ChartMetrics.PRICE_SCALE_ABSOLUTE:
                return delta;
            case ChartMetrics.PRICE_SCALE_PERCENTAGE:
                return firstClose * delta;
            default:
                return Double.NaN;
        }
    }

    @Override
    public double deltaForAbsolutePrice(double price, int scale) {
        switch (scale) {
            case ChartMetrics.PRICE_SCALE_ABSOLUTE:
                return price;
            case ChartMetrics.PRICE_SCALE_PERCENTAGE:
                // Deltas scale without the -1 offset: a price difference of 4 over firstClose 20
                // is 0.2.
                return price / firstClose;
            default:
                return Double.NaN;
        }
    }

    @Override
    public double getOpen(int index, int scale) {
        return getValueAt(responseData.getOpenPrices(), index, scale);
    }

    @Override
    public double getHigh(int index, int scale) {
        return getValueAt(responseData.getHighPrices(), index, scale);
    }

    @Override
    public double getLow(int index, int scale) {
        return getValueAt(responseData.getLowPrices(), index, scale);
    }

    @Override
    public double getClose(int index, int scale) {
        return getValueAt(responseData.getClosePrices(), index, scale);
    }

    @Override
    public double getPrevClose(int index, int scale) {
        // Uses the row just before the mapped one in the response, so a bar mapped to row 0 and an
        // unmapped bar both give NaN.
        int realIndex = indices.getInt(index) - 1;
        if (realIndex < 0) {
            return Double.NaN;
        }
        IntListTO closePrices = responseData.getClosePrices();
        double result = closePrices.getDouble(realIndex);
        switch (scale) {
            case ChartMetrics.PRICE_SCALE_ABSOLUTE:
                return result;
            case ChartMetrics.PRICE_SCALE_PERCENTAGE:
                if (closePrices.isEmpty()) {
                    return Double.NaN;
                }

                return (result / firstClose - 1.0);
            default:
                return Double.NaN;
        }
    }

    @Override
    public double getVolume(int index) {
        // Volumes are not scaled.
        int realIndex = indices.getInt(index);
        if (realIndex < 0) {
            return Double.NaN;
        }
        return responseData.getVolumes().getDouble(realIndex);
    }

    @Override
    public double getFirstClose() {
        // An empty close list throws; otherwise the stored firstClose is returned even when it is
        // NaN.
        if (responseData.getClosePrices().isEmpty()) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            return firstClose;
        }
    }

    @Override
    public boolean hasAllValues(int i, int priceScale) {
        // A bar counts as complete only if close, open, high and low are all numbers in the given
        // scale; the check stops at the first NaN.
        if (Double.isNaN(getClose(i, priceScale))) {
            return false;
        }
        if (Double.isNaN(getOpen(i, priceScale))) {
            return false;
        }
        if (Double.isNaN(getHigh(i, priceScale))) {
            return false;
        }
        if (Double.isNaN(getLow(i, priceScale))) {
            return false;
        }
        return true;
    }
}
