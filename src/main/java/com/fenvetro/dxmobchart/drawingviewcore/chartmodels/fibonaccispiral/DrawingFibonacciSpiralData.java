/*
 * Declares spiral drawing data as drawing data with two value-time points and a base size, adding
 * no members of its own.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BaseSize;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingFibonacciSpiralData extends DrawingData,
        BiPointed<ValueTimePoint>,
        BaseSize {

}
