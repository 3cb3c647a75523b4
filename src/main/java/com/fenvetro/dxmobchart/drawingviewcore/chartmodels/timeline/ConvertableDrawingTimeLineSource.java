/*
 * Presents time line data in converted value units. getSecondValue turns the stored raw second
 * value into a converted one, and setSecondValue turns a converted value back into raw form before
 * storing it. The point itself is handled by the inherited pointed source. A null second value is
 * passed through as null in both directions and never reaches the converter.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.PointedConvertableDrawingSource;

public class ConvertableDrawingTimeLineSource extends PointedConvertableDrawingSource<DrawingTimeLineData>
        implements DrawingTimeLineSource {

    public ConvertableDrawingTimeLineSource(DrawingTimeLineData data, ValueConverter valueConverter,
                                            TimeIndexConverter timeIndexConverter) {
        super(data, valueConverter, timeIndexConverter);
    }

    @Override
    public Double getSecondValue() {
        return data.getSecondValue() == null ? null : valueConverter.rawToConverted(data.getSecondValue());
    }

    @Override
    public void setSecondValue(Double secondValue) {
        data.setSecondValue(secondValue == null ? null : valueConverter.convertedToRaw(secondValue));
    }
}
