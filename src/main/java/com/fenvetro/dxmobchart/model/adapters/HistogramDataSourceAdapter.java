/*
 * Gives the histogram layer one bar per candle, sized by its volume, with the candle's open and
 * close also exposed. Bounds run from 0 to size minus one. The fixed control value passed at
 * construction is handed straight to the base class.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;

/**Renders Volume bars**/
public class HistogramDataSourceAdapter extends HistogramDataSource {

    public final ChartCandleSource candleSource;
    /**
     * Fixed at construction; getControlValue returns it unchanged.
     */
    public final double controlValue;

    public HistogramDataSourceAdapter(ChartCandleSource candleSource, double controlValue) {
        this.candleSource = candleSource;
        this.controlValue = controlValue;
    }

    @Override
    public double getCandleClose(int idX) {
        return candleSource.getClose(idX);
    }

    @Override
    public double getCandleOpen(int idX) {
        return candleSource.getOpen(idX);
    }

    @Override
    public double getControlValue() {
        return controlValue;
    }

    /**
     * Returns -1 when there are no candles. HistogramDataboxDataSource tests for this -1 before
     * reading the latest volume.
     */
    @Override
    public Integer getMaxIdX() {
        return candleSource.getSize() - 1;
    }

    @Override
    public Integer getMinIdX() {
        return 0;
    }

    /**
     * The bar height is the candle's volume, not a price.
     */
    @Override
    public double getValue(int idX) {
        return candleSource.getVolume(idX);
    }

    @Override
    public boolean hasData() {
        return candleSource.getSize() != 0;
    }
}
