/*
 * Fibonacci time series drawing data built on DefaultBiPointedDrawingData; its constructor only
 * passes the data key up to that base class.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedDrawingData;

public class DefaultDrawingFibonacciTimeSeriesData extends DefaultBiPointedDrawingData implements DrawingFibonacciTimeSeriesData {

    public DefaultDrawingFibonacciTimeSeriesData(DataKey dataKey) {
        super(dataKey);
    }
}
