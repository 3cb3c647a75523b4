/*
 * Holds the wrapped data and the two converters that subclasses use to translate between stored
 * time and raw value and drawing index and converted value.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.source;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

/**
 * Superclass for the drawing sources holding the converters for data furter conversion
 * */
public class ConvertableDrawingSource<T extends DrawingData> implements DrawingSource {


    // PROTECTED FIELDS

    protected final T data;
    protected final ValueConverter valueConverter;
    protected final TimeIndexConverter timeIndexConverter;


    // CONSTRUCTORS

    public ConvertableDrawingSource(T data,
        ValueConverter valueConverter,
        TimeIndexConverter timeIndexConverter) {
        // There are no null checks, so a null converter only fails later, when a subclass converts
        // or isDataValid runs.
        this.data = data;
        this.valueConverter = valueConverter;
        this.timeIndexConverter = timeIndexConverter;
    }


    // DRAWINGSOURCE IMPL

    @Override
    public boolean isDataValid() {
        // Validity depends only on the time-index converter; neither the value converter nor the
        // data is checked.
        return timeIndexConverter.isValid();
    }


}
