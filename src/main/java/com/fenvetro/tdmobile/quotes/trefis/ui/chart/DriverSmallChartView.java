/*
 * Shows a driver's chart in a View that owns one ChartSeriesHolder, one DriverChartMetrics and one
 * DriverChartDrawer, wired together in the constructor. setDriver loads the series, clears the
 * remembered value range and invalidates the view. onDraw recomputes the chart box from the
 * current size, fits the range and draws the lines and both value labels.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.galterio.ameritrade.Driver;

/**
 * View displaying the chart for driver.
 */
public class DriverSmallChartView extends View {
	private final DriverChartDrawer chartDrawer;
	private final DriverChartMetrics chartMetrics;
	private final ChartSeriesHolder seriesHolder;

	/**
	 * Passed to the metrics as chartTop, so it reserves space at both the top and the bottom of
	 * the chart.
	 */
	private final int topPadding;

	public DriverSmallChartView(Context context) {
		this(context, null);
	}

	public DriverSmallChartView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DriverSmallChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		topPadding = UiUtils.dpToPx(context.getResources(), 10);
		seriesHolder = new ChartSeriesHolder();
		chartMetrics = new DriverChartMetrics();
		chartDrawer = new DriverChartDrawer(context, attrs, defStyle);
		chartDrawer.setSeriesHolder(seriesHolder);
		chartDrawer.setChartMetrics(chartMetrics);
	}

	private int getActualHeight() {
		return getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
	}

	private int getActualWidth() {
		return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
	}

	private int getChartLeft() {
		return getPaddingLeft() + getTerminalPointWidth() + chartDrawer.getDrawPadding();
	}

	/**
	 * Takes one label column plus padding off each side; for example, 300px with 60px labels and
	 * 8px padding leaves 164px.
	 */
	private int getChartWidth() {
		return getActualWidth() - (getTerminalPointWidth() + chartDrawer.getDrawPadding()) * 2;
	}

	/**
	 * Together the two label columns take 40% of the inner width, 20% each, truncated to whole
	 * pixels.
	 */
	private int getTerminalPointWidth() {
		return (int) (getActualWidth() * 0.4 / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The dimensions and position must be set before adjustRange, because the point step is
		// computed from the chart width.
		chartMetrics.setDimensions(getChartWidth(), getActualHeight());
		chartMetrics.setPosition(getChartLeft(), topPadding);
		chartMetrics.adjustRange(seriesHolder.getDriver(), seriesHolder.getPointCount(), seriesHolder.getFirstPointIndex());
		chartDrawer.startDraw(canvas);
		chartDrawer.drawChartSeries();
		chartDrawer.drawTerminalPoints(getTerminalPointWidth());
		chartDrawer.endDraw();
	}

	public void setDriver(@NonNull Driver driver) {
		seriesHolder.setupChartSeries(driver);
		// Clears the remembered range so the new driver's values are not merged with the previous
		// driver's.
		chartMetrics.resetInitialRange();
		this.invalidate();
	}
}
