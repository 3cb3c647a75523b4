/*
 * Holds one histogram bar: a rectangle created once and overwritten in place, plus a trend type
 * that stays null until setTrendType is called.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.TrendType;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;

public class HistogramCoordinates {

	public final RectangleF rectangle;

	public TrendType trendType;

	public HistogramCoordinates() {
		this.rectangle = new RectangleF();
	}

	public RectangleF getRectangleF() {
		return rectangle;
	}


	public TrendType getTrendType() {
		return trendType;
	}

	public void setTrendType(TrendType trendType) {
		this.trendType = trendType;
	}

	/**
	 * Overwrites the owned rectangle instead of replacing it, so an instance can be refilled
	 * without allocating.
	 */
	public void setValues(float x, float y, float xx, float yy) {
		rectangle.setValues(x, y, xx, yy);
	}
}
