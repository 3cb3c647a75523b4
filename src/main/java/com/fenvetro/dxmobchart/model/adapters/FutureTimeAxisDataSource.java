/*
 * Builds the time axis from a time source and a TimeIndexConverter. Index bounds come from the
 * candle count plus an expansion space that can be set. Index-to-time mapping is delegated to the
 * converter. Because of this, indices past the last candle still get a time, up to the converter's
 * last index.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTimeSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;

public class FutureTimeAxisDataSource implements TimeAxisDataSource {

    public final ChartTimeSource timeSource;
    public final TimeIndexConverter indexConverter;
    /**
     * The number of extra index slots after the last candle. It starts at 0 and is cut to an int
     * when it is used.
     */
    public float expansionSpaceIdX;

    public FutureTimeAxisDataSource(ChartTimeSource timeSource,
                                    TimeIndexConverter indexConverter) {
        this.timeSource = timeSource;
        this.indexConverter = indexConverter;
    }

    @Override
    public long getAggregationPeriod() {
        return timeSource.getAggregationPeriod();
    }

    public float getExpansionSpaceIdX() {
        return expansionSpaceIdX;
    }

    /**
     * With 100 candles, an expansion of 5.7 and a last index of 102.3, this is min(99 + 5, 102) =
     * 102. The converter's last index caps how far the expansion can reach.
     */
    @Override
    public Integer getMaxIdX() {
        return Math.min(timeSource.getSize() -1 + (int)expansionSpaceIdX, (int)indexConverter.getLastIndex());
    }

    @Override
    public Double getMaxValueInRange(int fromIdX, int toIdX) {
        return null;
    }

    /**
     * Rounds the first index up and clamps it at 0. A first index of -2.5 gives 0, and 3.2 gives
     * 4.
     */
    @Override
    public Integer getMinIdX() {
        return Math.max(0,(int) Math.ceil(indexConverter.getFirstIndex()));
    }

    @Override
    public Double getMinValueInRange(int fromIdX, int toIdX) {
        return null;
    }

    @Override
    public long getTime(int idX) {
        return indexConverter.indexToTime(idX);
    }

    /**
     * Needs both at least one source point and a valid converter, because getTime relies on the
     * converter.
     */
    @Override
    public boolean hasData() {
        return timeSource.getSize() != 0 && indexConverter.isValid();
    }

    public void setExpansionSpaceIdX(float expansionSpaceIdX) {
        this.expansionSpaceIdX = expansionSpaceIdX;
    }
}
