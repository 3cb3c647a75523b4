/*
 * Turns chart point indices into x pixels and values into y pixels inside a box set by
 * setDimensions and setPosition. adjustRange must run after those setters and before any
 * getXByPointPosition or getYByPointValue call. The first range computed after resetInitialRange
 * is remembered, and later ranges can only widen it.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart;

import com.fenvetro.tdmobile.model.chart.ValueRange;
import com.galterio.ameritrade.ChartSeries;
import com.galterio.ameritrade.Driver;

/**
 * Class that holds information necessary for drawing or building a chart.
 */
public class DriverChartMetrics {
	private final ValueRange valueRange = new ValueRange();

	private int chartWidth, chartHeight;
	private int chartLeft, chartTop;
	private int pointStep;
	private int pointStepRemainder;
	private int firstPointIndex;
	private double initialMin = Double.NaN;
	private double initialMax = Double.NaN;

	/**
	 * Uses integer division, and the leftover pixels shift every x. For example, width 100 with 4
	 * points gives step 33 and remainder 1, so the points land at offsets 1, 34, 67 and 100.
	 */
	private void computePointStep(int pointCount) {
		pointStep = chartWidth / (pointCount - 1);
		pointStepRemainder = chartWidth % (pointCount - 1);
	}

	public void adjustRange(Driver driver, int pointCount, int firstPointIndex) {
		this.firstPointIndex = firstPointIndex;
		computePointStep(pointCount);
		computeValueRange(driver, firstPointIndex);
	}

	/**
	 * Takes the min and max over the visible series only, starting at startPoint in each.
	 */
	private void computeValueRange(Driver driver, int startPoint) {
		double min = Double.MAX_VALUE;
		double max = Double.MIN_VALUE;
		for (ChartSeries chartSeries : driver.getChartSeries()) {
			if (!ChartSeriesHolder.isChartSeriesVisible(chartSeries.getType()))
				continue;
			for (int pointIndex = startPoint, pointCount = chartSeries.getChartData().size(); pointIndex < pointCount; pointIndex++) {
				final double value = chartSeries.getChartData().get(pointIndex).getValue();
				min = Math.min(value, min);
				max = Math.max(value, max);
			}
		}

		updateRange(min, max);
	}

	/**
	 * Clamps both ends to at least 0 and widens a span under 0.0001. A zero span at 0 becomes
	 * 0..10, and a span like 8..8 becomes 4..12. The result is then merged with the stored initial
	 * range.
	 */
	private void updateRange(double min, double max) {
		min = Math.max(0, min);
		max = Math.max(0, max);

		if (max - min < 0.0001) {
			if (max == 0) {
				max = 10;
			} else {
				min = min - min / 2;
				max = max + max / 2;
			}
		}

		if (Double.isNaN(initialMin)) {
			initialMin = min;
		}
		if (Double.isNaN(initialMax)) {
			initialMax = max;
		}

		min = Math.min(min, initialMin);
		max = Math.max(max, initialMax);
		valueRange.setRange(min, max);
	}

	public int getChartHeight() {
		return chartHeight;
	}

	public int getChartLeft() {
		return chartLeft;
	}

	public int getChartTop() {
		return chartTop;
	}

	public int getChartWidth() {
		return chartWidth;
	}

	/**
	 * Positions are counted from firstPointIndex, so the first drawn point sits at chartLeft plus
	 * the remainder.
	 */
	public int getXByPointPosition(int position) {
		return pointStep * (position - firstPointIndex) + chartLeft + pointStepRemainder;
	}

	public int getYByPointValue(double value) {
		// chartTop is treated as a margin both above and below; for example, height 100 and top 10
		// leave an 80-pixel band.
		int chartFullHeight = chartHeight - chartTop * 2;
		return valueRange.getYbyPrice(value, chartFullHeight) + chartTop;
	}

	public void resetInitialRange() {
		initialMin = Double.NaN;
		initialMax = Double.NaN;
	}

	public void setDimensions(int width, int height) {
		chartWidth = width;
		chartHeight = height;
	}

	public void setPosition(int left, int top) {
		chartLeft = left;
		chartTop = top;
	}
}
