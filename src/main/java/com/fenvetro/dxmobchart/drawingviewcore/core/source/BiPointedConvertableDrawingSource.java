/*
 * Wraps two-point drawing data and presents its start and end as index and converted-value
 * coordinates for drawing. Reads convert each stored time to an index and each raw value to a
 * converted value. Writes go the other way and replace the stored point. The converters are
 * supplied once through the constructor and held by the superclass.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.source;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

/**
 * The implementing class provides the {@link BiPointedDrawingSource} content from the {@link BiPointed<ValueTimePoint>}
 * one intended to converts the given content to fit the model depending on
 * {@link ValueConverter} and {@link TimeIndexConverter} given in constructor
 * */
public class BiPointedConvertableDrawingSource<T extends DrawingData & BiPointed<ValueTimePoint>> extends ConvertableDrawingSource<T>
    implements BiPointedDrawingSource {

    /**
     * Reused holder for the converted start: getStart overwrites and returns this same object on
     * each call, so a start returned earlier changes when getStart runs again. It is public, so
     * outside code can also replace it.
     */
    public ValueIndexCoordinates startCoordinates;
    /**
     * The end has its own holder, so reading both points never makes them share one object.
     */
    public ValueIndexCoordinates endCoordinates;

    // CONSTRUCTORS

    public BiPointedConvertableDrawingSource(T data, ValueConverter valueConverter,
        TimeIndexConverter timeIndexConverter) {
        super(data, valueConverter, timeIndexConverter);
    }


    // BIPOINTED IMPL

    @Override
    public ValueIndexPoint getEnd() {
        ValueTimePoint point = data.getEnd();
        // A missing end yields null and leaves any earlier endCoordinates contents as they were.
        if (point == null) {
            return null;
        }
        if (endCoordinates == null) {
            endCoordinates = new ValueIndexCoordinates();
        }
        endCoordinates.setValues(timeIndexConverter.timeToIndex(point.getTime()),
            valueConverter.rawToConverted(point.getValue()));
        return endCoordinates;
    }

    @Override
    public ValueIndexPoint getStart() {
        ValueTimePoint point = data.getStart();
        if (point == null) {
            return null;
        }
        if (startCoordinates == null) {
            startCoordinates = new ValueIndexCoordinates();
        }
        startCoordinates
            .setValues(timeIndexConverter.timeToIndex(point.getTime()), valueConverter.rawToConverted(point.getValue()));
        return startCoordinates;
    }

    @Override
    public void setEnd(ValueIndexPoint point) {
        // Builds a fresh time-based point on every call rather than reusing one. A null argument
        // throws NullPointerException at point.getIndex().
        data.setEnd(new ValueTimeCoordinates(timeIndexConverter.indexToTime(point.getIndex()),
            valueConverter.convertedToRaw(point.getValue())));
    }

    @Override
    public void setStart(ValueIndexPoint point) {
        data.setStart(new ValueTimeCoordinates(timeIndexConverter.indexToTime(point.getIndex()),
            valueConverter.convertedToRaw(point.getValue())));
    }


}
