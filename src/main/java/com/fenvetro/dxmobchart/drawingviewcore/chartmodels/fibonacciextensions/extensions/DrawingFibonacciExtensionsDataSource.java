/*
 * Data source for this drawing that adds no behaviour: it wraps a three-point source and hands it
 * to the generic base unchanged.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions;

import com.fenvetro.dxmobchart.drawingviewcore.core.TerPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.TerPointedDrawingSource;

public class DrawingFibonacciExtensionsDataSource extends TerPointedDrawingDataSource<TerPointedDrawingSource>
{
	public DrawingFibonacciExtensionsDataSource(final TerPointedDrawingSource source)
	{
		super(source);
	}
}
