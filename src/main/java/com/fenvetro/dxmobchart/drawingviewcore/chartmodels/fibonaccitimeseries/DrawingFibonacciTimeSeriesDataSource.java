/*
 * Data source for the Fibonacci time series drawing that wraps a BiPointedDrawingSource and
 * answers every extent query with null: no maximum index, and no maximum or minimum value for any
 * start and end range.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;

public class DrawingFibonacciTimeSeriesDataSource extends BiPointedDrawingDataSource<BiPointedDrawingSource> {

    public DrawingFibonacciTimeSeriesDataSource(BiPointedDrawingSource source) {
        super(source);
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    @Override
    public Double getMaxValueInRange(int start, int end) {
        return null;
    }

    @Override
    public Double getMinValueInRange(int start, int end) {
        return null;
    }
}
