/*
 * Trend-line drawing source built on the two-point convertible base class. Its constructor passes
 * the line data together with a value converter and a time-index converter straight to that base.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedConvertableDrawingSource;

public class ConvertableDrawingTrendLineSource extends BiPointedConvertableDrawingSource<DrawingTrendLineData> implements DrawingTrendLineSource {

    public ConvertableDrawingTrendLineSource(DrawingTrendLineData applier, ValueConverter valueConverter, TimeIndexConverter timeIndexConverter) {
        super(applier, valueConverter, timeIndexConverter);
    }
}
