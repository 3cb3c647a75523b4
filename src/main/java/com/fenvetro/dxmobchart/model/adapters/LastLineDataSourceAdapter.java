/*
 * Supplies the main chart's last-value line. Its value is the source's last price passed through
 * the value converter. Its position is half a slot past the last candle index. Its direction
 * compares the last candle's open with its close.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;

/**
 * Renders dot and last value line for main chart
 * Rendered dot has color corresponding to candle direction
 */
public class LastLineDataSourceAdapter extends ValueLineDataSource {

    public final MainChartCandleSource candleSource;
    public final ValueConverter converter;

    public LastLineDataSourceAdapter(MainChartCandleSource candleSource, ValueConverter converter) {
        this.candleSource = candleSource;
        this.converter = converter;
    }

    @Override
    public VerticalDirection getDirection() {
        int size = candleSource.getSize();
        if(size > 0) {
            // Open above close gives DOWN. Open equal to or below close gives UP, so a flat candle
            // counts as UP.
            return candleSource.getOpen(size - 1) > candleSource.getClose(size - 1) ? VerticalDirection.DOWN : VerticalDirection.UP;
        } else {
            return VerticalDirection.NONE;
        }
    }

    @Override
    public double getIndex() {
        // With 10 candles this is 9.5, halfway between the last index 9 and the next slot.
        return candleSource.getSize() - 0.5;
    }

    /**
     * Only the last price goes through the converter here; the index and direction use the candle
     * values as they are.
     */
    @Override
    public double getValue() {
        return converter.rawToConverted(candleSource.getLast());
    }


}
