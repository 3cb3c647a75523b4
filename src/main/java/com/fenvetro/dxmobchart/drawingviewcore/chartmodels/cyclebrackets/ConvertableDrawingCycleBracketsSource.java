/*
 * Adapts stored cycle brackets data, which is kept as a period and a start time, to the
 * index-based source the model works with. Start times go through the time-index converter in both
 * directions, and the period passes through unchanged.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.ConvertableDrawingSource;

public class ConvertableDrawingCycleBracketsSource extends ConvertableDrawingSource<DrawingCycleBracketsData>
        implements DrawingCycleBracketsSource {

    public ConvertableDrawingCycleBracketsSource(DrawingCycleBracketsData data, ValueConverter valueConverter,
                                                 TimeIndexConverter timeIndexConverter) {
        super(data, valueConverter, timeIndexConverter);
    }

    @Override
    public Integer getPeriod() {
        return data.getPeriod();
    }

    @Override
    public Float getStartIndex() {
        Long startTime = data.getStartTime();
        // A missing start time stays null instead of being converted, which is how the data source
        // and the model tell that no start has been set.
        return startTime != null ? timeIndexConverter.timeToIndex(startTime) : null;
    }

    @Override
    public void setPeriod(int period) {
        data.setPeriod(period);
    }

    @Override
    public void setStartIndex(float startIndex) {
        data.setStartTime(timeIndexConverter.indexToTime(startIndex));
    }
}
