/*
 * Keeps a price marker at the last candle's close. Every read of the pip or the value range first
 * re-syncs the marker with the source. The direction is worked out against the previously stored
 * pip, which starts at 0.0 from the constructor. So the first non-empty update against a positive
 * close gives UP.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;

/** Renders price marks **/
public class ValueMarkerDataSourceAdapter extends ValueMarkerDataSource {

    public final ChartCandleSource candleSource;

    public ValueMarkerDataSourceAdapter(ChartCandleSource candleSource) {
        super(0.0);
        this.candleSource = candleSource;
    }

    /**
     * Compares the newest close with the stored pip before overwriting it. If they are equal, the
     * direction is left alone, so repeated calls with no new price keep the last direction. For
     * example, from pip 10.0, a close of 9.5 gives DOWN, and calling again keeps DOWN. An empty
     * source leaves both the pip and the direction unchanged.
     */
    public final void updateMarker() {
        if(candleSource.getSize() != 0) {
            if(candleSource.getClose(candleSource.getSize() - 1) > super.getPip()) {
                setDirection(VerticalDirection.UP);
            } else if(candleSource.getClose(candleSource.getSize() - 1) < super.getPip()) {
                setDirection(VerticalDirection.DOWN);
            }
            setPip(candleSource.getClose(candleSource.getSize() - 1));
        }
    }

    /**
     * Updates first, so the range the base class reports includes the current close.
     */
    @Override
    public Double getMaxValueInRange(int fromIdX, int toIdX) {
        updateMarker();
        return super.getMaxValueInRange(fromIdX, toIdX);
    }

    @Override
    public Double getMinValueInRange(int fromIdX, int toIdX) {
        updateMarker();
        return super.getMinValueInRange(fromIdX, toIdX);
    }

    /**
     * Calls super.getPip() after updating. Calling this.getPip() would re-enter the update.
     */
    @Override
    public double getPip() {
        updateMarker();
        return super.getPip();
    }
}
