/*
 * Exposes a comparison symbol's ChartDataTO as ChartData aligned to the main chart's bars. indices
 * maps each main-chart bar index to a row in the comparison's own price lists, and a negative
 * entry means the comparison has no bar there, which the getters turn into NaN. Prices come back
 * either raw or, in percentage scale, as a fraction of change from firstClose, which the
 * constructor fixes once. The four conversion methods form two inverse pairs around that base.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.tosmobile.api.chart.ChartDataTO;

public class ChartComparisonData implements ChartData {
    public ChartDataTO chartData;
    public IntListTO indices;
    public double firstClose;

    public ChartComparisonData(ChartDataTO chartData, IntListTO indices) {
        this.chartData = chartData;
        this.indices = indices;
        // firstClose stays NaN when indices is empty or no close from the start row on is a
        // number; every percentage-scale result is then NaN.
        this.firstClose = Double.NaN;

        if (indices.isEmpty()) {
            return;
        }

        // The search starts at the first mapped row when indices[0] is positive and at row 0
        // otherwise. Example: indices starting at 3, with closes NaN then 101 at rows 3 and 4,
        // give firstClose 101.
        int firstLoadedIndex = 0;
        if (indices.getInt(0) > firstLoadedIndex) {
            firstLoadedIndex = indices.getInt(0);
        }
        IntListTO closePrices = chartData.getClosePrices();
        for (int i = firstLoadedIndex; Double.isNaN(firstClose) && i < closePrices.size(); i++) {
            firstClose = closePrices.getDouble(i);
        }
    }

    public final double getValueAt(IntListTO prices, int index, int scale) {
        int realIndex = indices.getInt(index);
        if (realIndex >= 0) {
            return valueForAbsolutePrice(prices.getDouble(realIndex), scale);
        } else {
            return Double.NaN;
        }
    }

    @Override
    public double valueForAbsolutePrice(double price, int scale) {
        switch (scale) {
            case ChartMetrics.PRICE_SCALE_ABSOLUTE:
                return price;
            case ChartMetrics.PRICE_SCALE_PERCENTAGE:
                // A fraction, not a percent: with firstClose 50, a price of 55 gives 55/50 - 1 =
                // 0.1.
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
                // Inverse of valueForAbsolutePrice: 0.1 with firstClose 50 gives 50 * 1.1 = 55.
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
                // A delta needs no offset because the -1 cancels between two values: a delta of
                // 0.1 with firstClose 50 is 5 in price.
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
                return price / firstClose;
            default:
                return Double.NaN;
        }
    }

    @Override
    public double getOpen(int index, int scale) {
        return getValueAt(chartData.getOpenPrices(), index, scale);
    }

    @Override
    public double getHigh(int index, int scale) {
        return getValueAt(chartData.getHighPrices(), index, scale);
    }

    @Override
    public double getLow(int index, int scale) {
        return getValueAt(chartData.getLowPrices(), index, scale);
    }

    @Override
    public double getClose(int index, int scale) {
        return getValueAt(chartData.getClosePrices(), index, scale);
    }

    @Override
    public double getPrevClose(int index, int scale) {
        // The previous close is the row before the mapped row in the comparison's own data; an
        // unmapped bar (-1 becomes -2) or a bar mapped to row 0 gives NaN.
        int realIndex = indices.getInt(index) - 1;
        if (realIndex >= 0) {
            IntListTO closePrices = chartData.getClosePrices();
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
        } else {
            return Double.NaN;
        }
    }

    @Override
    public double getVolume(int index) {
        // Volume ignores the price scale and is returned raw.
        int realIndex = indices.getInt(index);
        if (realIndex >= 0) {
            return chartData.getVolumes().getDouble(realIndex);
        } else {
            return Double.NaN;
        }
    }

    @Override
    public double getFirstClose() {
        // Throws only when there are no closes at all; otherwise returns firstClose, which may
        // still be NaN.
        if (chartData.getClosePrices().isEmpty()) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            return firstClose;
        }
    }

    @Override
    public boolean hasAllValues(int index, int scale) {
        if (Double.isNaN(getClose(index, scale))) {
            return false;
        }
        if (Double.isNaN(getOpen(index, scale))) {
            return false;
        }
        if (Double.isNaN(getHigh(index, scale))) {
            return false;
        }
        if (Double.isNaN(getLow(index, scale))) {
            return false;
        }
        return true;
    }
}
