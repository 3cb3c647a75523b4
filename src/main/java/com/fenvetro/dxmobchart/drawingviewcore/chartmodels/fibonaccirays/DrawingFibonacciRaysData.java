/*
 * Marks the rays drawing's data as both DrawingData and a pair of ValueTimePoint control points.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingFibonacciRaysData extends DrawingData, BiPointed<ValueTimePoint> {
}
