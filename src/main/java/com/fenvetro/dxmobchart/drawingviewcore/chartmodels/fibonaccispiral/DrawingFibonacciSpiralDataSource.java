/*
 * Spiral data source that only hands a two-pointed basing drawing source to its base class; the
 * pixel computer later reads base lengths from it.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedBasingDrawingSource;

public class DrawingFibonacciSpiralDataSource
        extends BiPointedDrawingDataSource<BiPointedBasingDrawingSource> {

    public DrawingFibonacciSpiralDataSource(BiPointedBasingDrawingSource source) {
        super(source);
    }

}
