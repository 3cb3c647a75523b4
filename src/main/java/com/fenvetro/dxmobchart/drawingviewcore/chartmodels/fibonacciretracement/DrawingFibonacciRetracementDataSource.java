/*
 * Data source for the retracement drawing. It forwards a BiPointedDrawingSource to
 * BiPointedDrawingDataSource and keeps the base getMaxIdX, which the pixel computer's extension
 * check reads.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;

public class DrawingFibonacciRetracementDataSource extends BiPointedDrawingDataSource<BiPointedDrawingSource> {
    public DrawingFibonacciRetracementDataSource(BiPointedDrawingSource biPointedDrawingModelSource) {
        super(biPointedDrawingModelSource);
    }
}
