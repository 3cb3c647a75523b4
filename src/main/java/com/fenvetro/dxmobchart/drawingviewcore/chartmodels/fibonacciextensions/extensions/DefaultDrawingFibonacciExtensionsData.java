/*
 * Concrete data type for this drawing: it adds no state or behaviour of its own and passes the
 * cache key straight to the three-point base class.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultTerPointedDrawingData;

public class DefaultDrawingFibonacciExtensionsData extends DefaultTerPointedDrawingData implements DrawingFibonacciExtensionsData
{
	public DefaultDrawingFibonacciExtensionsData(final DataKey cacheKey)
	{
		super(cacheKey);
	}
}
