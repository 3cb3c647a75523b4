/*
 * Data type of a Fibonacci-circles drawing, combining drawing data, two ValueTimePoint control
 * points and a base size without declaring members.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BaseSize;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingFibonacciCirclesData extends DrawingData, BiPointed<ValueTimePoint>, BaseSize {
}
