/*
 * Adapts three-point drawing data into index and converted-value coordinates for drawing, and
 * writes edited coordinates back as time and raw value. Each of the three points is handled the
 * same way. Its getter converts the stored point into its own lazily created holder and returns
 * that shared object, and its setter builds a new time-based point for the data. Because every
 * point has its own holder, reading first, second and third in turn leaves all three results
 * intact.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.source;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointed;

/**
 * The implementing class provides the {@link TerPointedDrawingSource} content from the {@link TerPointed<ValueTimePoint>}
 * one intended to converts the given content to fit the model depending on
 * the {@link ValueConverter} and {@link TimeIndexConverter} given in constructor
 * */
public class TerPointedConvertableDrawingSource<T extends DrawingData & TerPointed<ValueTimePoint>>
    extends ConvertableDrawingSource<T> implements TerPointedDrawingSource {

    /**
     * Holder reused by getFirst, so its contents change on every later getFirst call. All three
     * fields are public, so outside code may swap any of the holders.
     */
    public ValueIndexCoordinates firstCoordinates;
    public ValueIndexCoordinates secondCoordinates;
    public ValueIndexCoordinates thirdCoordinates;

    // CONSTRUCTORS

    public TerPointedConvertableDrawingSource(T data, ValueConverter valueConverter,
        TimeIndexConverter timeIndexConverter) {
        super(data, valueConverter, timeIndexConverter);
    }


    // TERPOINTED IMPL

    @Override
    public ValueIndexPoint getFirst() {
        ValueTimePoint point = data.getFirst();
        // A null stored point returns null and leaves firstCoordinates unchanged. getSecond and
        // getThird do the same for their points.
        if (point == null) {
            return null;
        }
        if (firstCoordinates == null) {
            firstCoordinates = new ValueIndexCoordinates();
        }
        // Conversion runs on every call, so the returned coordinates reflect the converters at
        // that moment rather than when the source was built.
        firstCoordinates
            .setValues(timeIndexConverter.timeToIndex(point.getTime()), valueConverter.rawToConverted(point.getValue()));
        return firstCoordinates;
    }

    @Override
    public ValueIndexPoint getSecond() {
        ValueTimePoint point = data.getSecond();
        if (point == null) {
            return null;
        }
        if (secondCoordinates == null) {
            secondCoordinates = new ValueIndexCoordinates();
        }
        secondCoordinates
            .setValues(timeIndexConverter.timeToIndex(point.getTime()), valueConverter.rawToConverted(point.getValue()));
        return secondCoordinates;
    }

    @Override
    public ValueIndexPoint getThird() {
        ValueTimePoint point = data.getThird();
        if (point == null) {
            return null;
        }
        if (thirdCoordinates == null) {
            thirdCoordinates = new ValueIndexCoordinates();
        }
        thirdCoordinates
            .setValues(timeIndexConverter.timeToIndex(point.getTime()), valueConverter.rawToConverted(point.getValue()));
        return thirdCoordinates;
    }

    @Override
    public void setFirst(ValueIndexPoint point) {
        // Replaces the stored first point with a new object. A null argument throws
        // NullPointerException before the data is touched.
        data.setFirst(new ValueTimeCoordinates(timeIndexConverter.indexToTime(point.getIndex()),
            valueConverter.convertedToRaw(point.getValue())));
    }

    @Override
    public void setSecond(ValueIndexPoint point) {
        data.setSecond(new ValueTimeCoordinates(timeIndexConverter.indexToTime(point.getIndex()),
            valueConverter.convertedToRaw(point.getValue())));
    }

    @Override
    public void setThird(ValueIndexPoint point) {
        data.setThird(new ValueTimeCoordinates(timeIndexConverter.indexToTime(point.getIndex()),
            valueConverter.convertedToRaw(point.getValue())));
    }


}
