/*
 * Data source for the rays drawing, which passes a BiPointedDrawingSource to
 * BiPointedDrawingDataSource.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;

public class DrawingFibonacciRaysDataSource extends BiPointedDrawingDataSource<BiPointedDrawingSource> {
    public DrawingFibonacciRaysDataSource(BiPointedDrawingSource biPointedDrawingModelSource) {
        super(biPointedDrawingModelSource);
    }

    /**
     * Reports no maximum index, replacing whatever the base class would compute.
     */
    @Override
    public Integer getMaxIdX() {
        return null;
    }
}
