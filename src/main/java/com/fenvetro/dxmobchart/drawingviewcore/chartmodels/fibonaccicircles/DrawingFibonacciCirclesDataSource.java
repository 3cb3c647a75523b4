/*
 * Data source that only wraps a BiPointedBasingDrawingSource; the pixel computer reads the base
 * lengths through getSource().
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedBasingDrawingSource;

public class DrawingFibonacciCirclesDataSource extends BiPointedDrawingDataSource<BiPointedBasingDrawingSource> {
	public DrawingFibonacciCirclesDataSource(BiPointedBasingDrawingSource source) {
		super(source);
	}
}
