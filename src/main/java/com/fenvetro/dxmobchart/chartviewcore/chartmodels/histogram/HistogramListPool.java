/*
 * Pool of HistogramCoordinates. OBJECT_FACTORY builds empty instances for the base ListPool, and
 * addRectangle takes the next element and sets its rectangle.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram;

import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

public class HistogramListPool extends ListPool<HistogramCoordinates> {

	public final static ListPool.PoolObjectFactory<HistogramCoordinates> OBJECT_FACTORY = new ListPool.PoolObjectFactory<HistogramCoordinates>() {
		@Override
		public HistogramCoordinates createObject() {
			return new HistogramCoordinates();
		}
	};

	public HistogramListPool() {
		super(OBJECT_FACTORY);
	}

	public HistogramCoordinates addRectangle(float x, float y, float xx, float yy) {
		// Only the rectangle is set here; trendType is not touched, so the caller sets it on the
		// returned element.
		HistogramCoordinates element = addNext();
		element.setValues(x, y, xx, yy);
		return element;
	}
}
