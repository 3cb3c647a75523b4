/*
 * Adapts single-point drawing data, stored as a time and raw value, into an index and converted
 * value for drawing, and converts edits back. getPoint fills one cached coordinates object, while
 * setPoint builds a new time-based point and hands it to the data.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.source;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.Pointed;

/**
 * The implementing class provides the {@link PointedDrawingSource} content from the {@link Pointed<ValueTimePoint>}
 * one intended to converts the given content to fit the model depending on
 * the {@link ValueConverter} and {@link TimeIndexConverter} given in constructor
 * */
public class PointedConvertableDrawingSource<T extends DrawingData & Pointed<ValueTimePoint>> extends ConvertableDrawingSource<T>
    implements PointedDrawingSource {

    /**
     * Created on the first non-null read and then overwritten by each later getPoint, so callers
     * holding an earlier result see it change.
     */
    public ValueIndexCoordinates pointCoordinates;

    // CONSTRUCTORS

    public PointedConvertableDrawingSource(T data, ValueConverter valueConverter,
        TimeIndexConverter timeIndexConverter) {
        super(data, valueConverter, timeIndexConverter);
    }


    // POINTED IMPL

    @Override
    public ValueIndexPoint getPoint() {
        ValueTimePoint point = data.getPoint();
        // A null stored point returns null without touching the cache.
        if (point == null) {
            return null;
        }
        if (pointCoordinates == null) {
            pointCoordinates = new ValueIndexCoordinates();
        }
        pointCoordinates
            .setValues(timeIndexConverter.timeToIndex(point.getTime()), valueConverter.rawToConverted(point.getValue()));
        return pointCoordinates;
    }

    @Override
    public void setPoint(ValueIndexPoint point) {
        // The index goes back through indexToTime and the value through convertedToRaw. A null
        // argument throws NullPointerException.
        data.setPoint(new ValueTimeCoordinates(timeIndexConverter.indexToTime(point.getIndex()),
            valueConverter.convertedToRaw(point.getValue())));
    }


}
