/*
 * Wraps a BiPointedDrawingSource together with the TimeIndexConverter for the time ratios drawing.
 * The model reads the converter through the getter to build its pixel computer. The public final
 * field exposes the same reference, fixed at construction.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;

public class DrawingFibonacciTimeRatiosDataSource
        extends BiPointedDrawingDataSource<BiPointedDrawingSource> {
    public final TimeIndexConverter timeIndexConverter;

    public DrawingFibonacciTimeRatiosDataSource(BiPointedDrawingSource start, TimeIndexConverter timeIndexConverter) {
        super(start);
        this.timeIndexConverter = timeIndexConverter;
    }

    public TimeIndexConverter getTimeIndexConverter() {
        return timeIndexConverter;
    }
}
