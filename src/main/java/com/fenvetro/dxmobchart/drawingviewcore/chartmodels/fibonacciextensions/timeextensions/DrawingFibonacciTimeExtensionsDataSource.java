/*
 * Pairs a TerPointedDrawingSource with the TimeIndexConverter that the time extensions pixel
 * computer is given. DrawingFibonacciTimeExtensionsModel reads the converter through the getter
 * when it builds that computer. The public final field exposes the same reference, and it is fixed
 * at construction.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.TerPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.TerPointedDrawingSource;

public class DrawingFibonacciTimeExtensionsDataSource
        extends TerPointedDrawingDataSource<TerPointedDrawingSource> {
    public final TimeIndexConverter timeIndexConverter;

    public DrawingFibonacciTimeExtensionsDataSource(TerPointedDrawingSource dataSource,
                                                    TimeIndexConverter timeIndexConverter) {
        super(dataSource);
        this.timeIndexConverter = timeIndexConverter;
    }

    public TimeIndexConverter getTimeIndexConverter() {
        return timeIndexConverter;
    }
}
