/*
 * Adapts a list of ticks to the ChartData interface, where each tick has only a close price.
 * Conversions between price, value and delta return their input unchanged. Open, high and low all
 * delegate to getClose, so a tick draws as a flat bar at its close. Volume is always reported as
 * 0.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tosmobile.api.MiniChartTickTO;
import com.fenvetro.tosmobile.api.TickListTO;

/**
 * ChartData implementation for ticks.
 */
public class TickChartData implements ChartData {
    /**
     * Ticks are read by position through get(index) and cast to MiniChartTickTO, so every element
     * must be of that type.
     */
    public TickListTO ticks;

    public TickChartData(TickListTO ticks) { this.ticks = ticks; }

    @Override
    public double valueForAbsolutePrice(double price, int seriesIndex) {
        return price;
    }

    @Override
    public double absolutePriceForValue(double value, int seriesIndex) {
        return value;
    }

    @Override
    public double absolutePriceForDelta(double value, int seriesIndex) {
        return value;
    }

    @Override
    public double deltaForAbsolutePrice(double value, int seriesIndex) {
        return value;
    }

    @Override
    public double getFirstClose() {
        // Reads element 0, so at least one tick must be present.
        return LongDecimalWide.toDouble(((MiniChartTickTO) ticks.get(0)).getDecimalClosePrice());
    }

    @Override
    public double getVolume(int index) {
        return 0;
    }

    @Override
    public double getClose(int index, int seriesIndex) {
        // Converts the tick's decimal close price to a double through LongDecimalWide.
        return LongDecimalWide.toDouble(((MiniChartTickTO) ticks.get(index)).getDecimalClosePrice());
    }

    @Override
    public double getOpen(int index, int seriesIndex) {
        return getClose(index, seriesIndex);
    }

    @Override
    public double getLow(int index, int seriesIndex) {
        return getClose(index, seriesIndex);
    }

    @Override
    public double getHigh(int index, int seriesIndex) {
        return getClose(index, seriesIndex);
    }

    @Override
    public double getPrevClose(int index, int seriesIndex) {
        // The first tick has no predecessor, so index 0 yields NaN instead of reading index -1.
        if ((index - 1) >= 0) {
            return LongDecimalWide.toDouble(((MiniChartTickTO) ticks.get(index - 1)).getDecimalClosePrice());
        }
        return Double.NaN;
    }

    @Override
    public boolean hasAllValues(int index, int seriesIndex) {
        // Open, high and low delegate to getClose, so the result depends only on whether the close
        // price is NaN.
        if (Double.isNaN(getClose(index, seriesIndex))) { return false; }
        if (Double.isNaN(getOpen(index, seriesIndex))) { return false; }
        if (Double.isNaN(getHigh(index, seriesIndex))) { return false; }
        if (Double.isNaN(getLow(index, seriesIndex))) { return false; }
        return true;
    }
}
