/*
 * Adapts price line data that stores its second point as a time into a source that works in chart
 * indices, converting through the inherited timeIndexConverter in both directions.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.PointedConvertableDrawingSource;

public class ConvertableDrawingPriceLineSource extends PointedConvertableDrawingSource<DrawingPriceLineData>
    implements DrawingPriceLineSource {

    public ConvertableDrawingPriceLineSource(DrawingPriceLineData data, ValueConverter valueConverter,
        TimeIndexConverter timeIndexConverter) {
        super(data, valueConverter, timeIndexConverter);
    }

    @Override
    public Float getSecondIndex() {
        // A missing time maps to a null index instead of being converted, so an unset second point
        // stays unset for callers such as DrawingPriceLineDataSource.hasAllData.
        return (data.getSecondTime() == null) ? null : timeIndexConverter.timeToIndex(data.getSecondTime());
    }

    @Override
    public void setSecondIndex(Float index) {
        // Null clears the stored time; any other index is converted back to a time before it is
        // saved.
        data.setSecondTime((index == null) ? null : timeIndexConverter.indexToTime(index));
    }
}
