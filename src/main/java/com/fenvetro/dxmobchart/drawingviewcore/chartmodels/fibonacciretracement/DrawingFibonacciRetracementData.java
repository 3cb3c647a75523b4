package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

/**
 * Data Model for working with Fibonacci Retracement drawing.
 */
public interface DrawingFibonacciRetracementData extends DrawingData, BiPointed<ValueTimePoint> {
}
