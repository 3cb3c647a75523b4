/*
 * Pixel-space record for one drawn candle, holding the y coordinates of its low, high, open and
 * close, its x baseline and the bottom edge. Two trend kinds are set separately. Instances are
 * filled through the constructor or setValues, which replace only the six coordinates, so on a
 * reused instance the trend types persist until their setters run.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

public class CandleCoordinates {

	public float closeValueCoord, openValueCoord, minValueCoord, maxValueCoord, baselineX, bottomCoord;
	/**
	 * The line trend compares this close with the previous candle's close; the candle trend
	 * follows the rule picked by the pixel computer for the drawer type.
	 */
	public TrendType candleTrendType, lineTrendType;

	public CandleCoordinates(final float minValueCoord, final float maxValueCoord, final float openValueCoord, final float closeValueCoord, final float baselineX, final float bottomCoord) {
		this.setValues(minValueCoord, maxValueCoord, openValueCoord, closeValueCoord, baselineX, bottomCoord);
	}

	/**
	 * Leaves every coordinate at 0 and both trend types null until they are set.
	 */
	public CandleCoordinates() { }

	public float getBaselineX() {
		return this.baselineX;
	}

	public float getBottomCoord() {
		return this.bottomCoord;
	}

	public TrendType getCandleTrendType() {
		return this.candleTrendType;
	}

	public float getCloseValueCoord() {
		return this.closeValueCoord;
	}

	public TrendType getLineTrendType() {
		return this.lineTrendType;
	}

	public float getMaxValueCoord() {
		return this.maxValueCoord;
	}

	public float getMinValueCoord() {
		return this.minValueCoord;
	}

	public float getOpenValueCoord() {
		return this.openValueCoord;
	}

	public boolean isValid() {
		// Only NaN makes a candle invalid; infinite coordinates pass this check.
		return !Float.isNaN(this.minValueCoord) &&
					   !Float.isNaN(this.maxValueCoord) &&
					   !Float.isNaN(this.openValueCoord) &&
					   !Float.isNaN(this.closeValueCoord) &&
					   !Float.isNaN(this.baselineX) &&
					   !Float.isNaN(this.bottomCoord);
	}

	public void setCandleTrendType(final TrendType candleTrendType) {
		this.candleTrendType = candleTrendType;
	}

	public void setLineTrendType(final TrendType lineTrendType) {
		this.lineTrendType = lineTrendType;
	}

	public void setValues(final float minValueCoord, final float maxValueCoord, final float openValueCoord, final float closeValueCoord, final float baselineX, final float bottomCoord) {
		this.minValueCoord = minValueCoord;
		this.maxValueCoord = maxValueCoord;
		this.openValueCoord = openValueCoord;
		this.closeValueCoord = closeValueCoord;
		this.baselineX = baselineX;
		this.bottomCoord = bottomCoord;
	}

}
