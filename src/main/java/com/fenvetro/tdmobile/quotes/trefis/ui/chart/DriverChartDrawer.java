/*
 * Draws the driver chart onto a Canvas through AndroidChartGraphics, using colors from the
 * DriverChartView style attributes, a 1dp line width and 4dp padding. Callers set a
 * ChartSeriesHolder and a DriverChartMetrics first. They then call startDraw, the draw methods and
 * endDraw in that order. The metrics turn point indices and values into pixels, and the holder
 * supplies the series, the first drawn index and the terminal values.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.AndroidChartGraphics;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.trefis.utils.TrefisFormatter;
import com.galterio.ameritrade.ChartPoint;
import com.galterio.ameritrade.ChartSeries;
import com.galterio.ameritrade.ChartSeriesType;

public class DriverChartDrawer {
	final private Context context;
	final private AndroidChartGraphics graphics;
	final private int labelTextColor;
	final private int trefisChartColor;
	final private int userChartColor;
	final private int drawPadding;

	private DriverChartMetrics chartMetrics;

	private ChartSeriesHolder seriesHolder;

	public DriverChartDrawer(Context context, AttributeSet attrs, int defStyle) {
		this.context = context;

		// Attributes that are missing read as color 0, which is fully transparent. The TypedArray
		// must be recycled once the values are read.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DriverChartView, defStyle, 0);

		labelTextColor = a.getColor(R.styleable.DriverChartView_labelTextColor, 0);
		trefisChartColor = a.getColor(R.styleable.DriverChartView_trefisChartColor, 0);
		userChartColor = a.getColor(R.styleable.DriverChartView_userChartColor, 0);

		a.recycle();

		graphics = new AndroidChartGraphics(context);
		graphics.setLineWidth(UiUtils.dpToPx(context.getResources(), 1));
		resetLineDash();

		this.drawPadding = UiUtils.dpToPx(getResources(), 4);
	}

	private Resources getResources() {
		return context.getResources();
	}

	/**
	 * USER series are solid lines in the user color, and TREFIS series use dash value 5 in the
	 * TREFIS color. Any other type only gets a solid line and keeps whatever color was set last.
	 */
	private void setSeriesStyle(ChartSeriesType seriesType) {
		switch (seriesType) {
			case USER:
				graphics.setLineDash(0);
				graphics.setColor(userChartColor);
				break;
			case TREFIS:
				graphics.setLineDash(5);
				graphics.setColor(trefisChartColor);
				break;
			default:
				resetLineDash();
				break;
		}
	}

	/**
	 * Overwrites the shared graphics color, so series styles have to be applied again after labels
	 * are drawn. drawChartSeries does this for each series.
	 */
	private void applyLabelStyle() {
		graphics.setColor(labelTextColor);
		graphics.setTextSize(getResources().getDimensionPixelOffset(R.dimen.data_text_size));
	}

	private void resetLineDash() {
		graphics.setLineDash(0);
	}

	/**
	 * Walks the driver's series rather than the holder's map and skips types that are not visible.
	 * Every visible series starts at the holder's TREFIS-based first index. The prevX/prevY value
	 * -1 means no earlier point, so the first point only seeds the next segment. For example,
	 * start index 2 with 5 points draws segments 2–3 and 3–4.
	 */
	public void drawChartSeries() {
		for (final ChartSeries chartSeries : seriesHolder.getDriver().getChartSeries()) {
			if (!ChartSeriesHolder.isChartSeriesVisible(chartSeries.getType()))
				continue;

			setSeriesStyle(chartSeries.getType());
			int prevX = -1;
			int prevY = -1;
			for (int pointIndex = seriesHolder.getFirstPointIndex(), pointCount = chartSeries.getChartData().size(); pointIndex < pointCount; pointIndex++) {
				final ChartPoint chartPoint = chartSeries.getChartData().get(pointIndex);
				int x = chartMetrics.getXByPointPosition(pointIndex);
				int y = chartMetrics.getYByPointValue(chartPoint.getValue());
				if (prevX != -1 && prevY != -1) {
					graphics.drawLine(prevX, prevY, x, y);
				}
				prevX = x;
				prevY = y;
			}
		}
	}

	/**
	 * Puts the first TREFIS value in a column of textWidth that ends drawPadding left of the
	 * chart, and the last value drawPadding right of it. Each label is centered vertically on its
	 * point's y by subtracting half its measured height; for example, y 50 with height 20 places
	 * the top at 40.
	 */
	public void drawTerminalPoints(int textWidth) {
		applyLabelStyle();

		double firstValue = seriesHolder.getFirstTrefisValue();
		double lastValue = seriesHolder.getLastTrefisValue();
		int firstY = chartMetrics.getYByPointValue(firstValue);
		int lastY = chartMetrics.getYByPointValue(lastValue);
		String firstText = getValueText(firstValue);
		String lastText = getValueText(lastValue);
		int firstTextHeight = graphics.getStringHeight(firstText, textWidth);
		int lastTextHeight = graphics.getStringHeight(lastText, textWidth);
		graphics.drawString(chartMetrics.getChartLeft() - drawPadding - textWidth, firstY - firstTextHeight / 2, textWidth, 0, firstText);
		graphics.drawString(chartMetrics.getChartLeft() + chartMetrics.getChartWidth() + drawPadding, lastY - lastTextHeight / 2, textWidth, 0, lastText);
	}

	public void endDraw() {
		graphics.endDraw();
	}

	public int getDrawPadding() {
		return drawPadding;
	}

	/**
	 * Needs a holder whose driver is set, because the unit comes from it.
	 */
	public String getValueText(double value) {
		return TrefisFormatter.formatValue(value, seriesHolder.getDriver().getUnit());
	}

	public void setChartMetrics(DriverChartMetrics chartMetrics) {
		this.chartMetrics = chartMetrics;
	}

	public void setSeriesHolder(ChartSeriesHolder seriesHolder) {
		this.seriesHolder = seriesHolder;
	}

	/**
	 * Must be called before any draw call; it binds the canvas with a zero offset.
	 */
	public void startDraw(Canvas canvas) {
		graphics.prepare(canvas, 0, 0);
		graphics.startDraw();
	}
}
