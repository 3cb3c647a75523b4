/*
 * Marker type joining DrawingData with BiPointed over ValueTimePoint for the Fibonacci time
 * series; it declares no members of its own.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingFibonacciTimeSeriesData extends DrawingData, BiPointed<ValueTimePoint> {

}
