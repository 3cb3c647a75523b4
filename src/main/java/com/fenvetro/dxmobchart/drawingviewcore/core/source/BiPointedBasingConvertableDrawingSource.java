/*
 * Extends the two-point converting source so a drawing also exposes a base size along X and Y.
 * Start and end still go through the inherited time-to-index and raw-to-converted conversion. The
 * four base-length methods pass straight to the wrapped data with no conversion, so base lengths
 * stay in whatever units the data keeps them.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.source;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BaseSize;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

/**
 * The data type must carry both points and a base size, which is what lets the base-length methods
 * call it directly.
 */
public class BiPointedBasingConvertableDrawingSource<T extends DrawingData & BiPointed<ValueTimePoint>
    & BaseSize> extends BiPointedConvertableDrawingSource<T> implements BiPointedBasingDrawingSource {


    // CONSTRUCTORS

    public BiPointedBasingConvertableDrawingSource(T data, ValueConverter valueConverter,
        TimeIndexConverter timeIndexConverter) {
        super(data, valueConverter, timeIndexConverter);
    }


    // BASE SIZE IMPL

    @Override
    public float getBaseLengthX() {
        return data.getBaseLengthX();
    }

    @Override
    public float getBaseLengthY() {
        return data.getBaseLengthY();
    }

    @Override
    public void setBaseLengthX(float length) {
        data.setBaseLengthX(length);
    }

    @Override
    public void setBaseLengthY(float length) {
        data.setBaseLengthY(length);
    }


}
