/*
 * Exposes a trend channel's stored data in converted units. Reading the distance runs the raw
 * stored value through the value converter, and writing converts back to raw before storing it.
 * The start and end points are handled by the superclass with the same converters.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedConvertableDrawingSource;

public class ConvertableDrawingTrendChannelSource extends BiPointedConvertableDrawingSource<DrawingTrendChannelData> implements DrawingTrendChannelSource {

    @Override
    public double getDistance() {
        return valueConverter.rawToConverted(data.getDistance());
    }

    /**
     * Storing raw values keeps the data independent of the converter in use when it was written.
     */
    @Override
    public void setDistance(double distance) {
        data.setDistance(valueConverter.convertedToRaw(distance));
    }

    public ConvertableDrawingTrendChannelSource(DrawingTrendChannelData data,
                                                ValueConverter valueConverter,
                                                TimeIndexConverter timeIndexConverter) {
        super(data, valueConverter, timeIndexConverter);
    }
}
