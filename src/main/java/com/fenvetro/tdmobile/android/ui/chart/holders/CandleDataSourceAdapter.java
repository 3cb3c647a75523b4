/*
 * Adapts a ChartDataProvider to the chart library's candle source and value converter interfaces.
 * It fetches the provider's current ChartData on each call instead of caching it. Price
 * conversions pass the stored scale type to ChartData, so a setScaleType call takes effect on the
 * next conversion. Whenever getChartData returns null, the price, volume and conversion methods
 * return NaN instead of throwing. Subclasses change where the ChartData comes from by overriding
 * getChartData.
 */
package com.fenvetro.tdmobile.android.ui.chart.holders;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.tdmobile.model.chart.ChartData;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;

public class CandleDataSourceAdapter implements ChartCandleSource, ValueConverter {

    public final ChartDataProvider provider;
    /**
     * Passed unchanged into every conversion; it stays 0 until setScaleType is called.
     */
    public int scaleType = 0;

    public CandleDataSourceAdapter(ChartDataProvider provider) {
        this.provider = provider;
    }

    /**
     * Overridable source of the series: every price, volume and conversion getter below goes
     * through it, so an override redirects them all.
     */
    public ChartData getChartData() {
        return provider.getChartData();
    }

    public ChartDataProvider getChartDataProvider() {
        return provider;
    }

    @Override
    public double convertedDeltaToRaw(double converted) {
        ChartData data = getChartData();
        return data != null ? data.absolutePriceForDelta(converted, getScaleType()) : Double.NaN;
    }

    @Override
    public double convertedToRaw(double converted) {
        ChartData data = getChartData();
        return data != null ? data.absolutePriceForValue(converted, getScaleType()) : Double.NaN;
    }

    @Override
    public double rawDeltaToConverted(double raw) {
        ChartData data = getChartData();
        return data != null ? data.deltaForAbsolutePrice(raw, getScaleType()) : Double.NaN;
    }

    @Override
    public double rawToConverted(double raw) {
        ChartData data = getChartData();
        return data != null ? data.valueForAbsolutePrice(raw, getScaleType()) : Double.NaN;
    }

    /**
     * Counts through the provider directly rather than through getChartData, so it has no null
     * guard and is not affected when a subclass overrides getChartData.
     */
    @Override
    public int getSize() {
        return provider.size();
    }

    @Override
    public double getOpen(int index) {
        ChartData data = getChartData();
        return data != null ? data.getOpen(index, 0) : Double.NaN;
    }

    @Override
    public double getClose(int index) {
        ChartData data = getChartData();
        return data != null ? data.getClose(index, 0) : Double.NaN;
    }

    @Override
    public double getMax(int index) {
        ChartData data = getChartData();
        return data != null ? data.getHigh(index, 0) : Double.NaN;
    }

    @Override
    public double getMin(int index) {
        ChartData data = getChartData();
        return data != null ? data.getLow(index, 0) : Double.NaN;
    }

    @Override
    public double getVolume(int index) {
        ChartData data = getChartData();
        return data != null ? data.getVolume(index) : Double.NaN;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }
}
