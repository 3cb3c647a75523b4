/*
 * Renders line plots on a ChartGraphics surface. draw() asks the model for plots, and
 * calculateBoundsAndDrawGrid finds their shared data bounds, pads them and snaps them to grid
 * ticks. It then sets the Drawer's mapping and margins and paints the grid, axes and labels, after
 * which each plot and the model's X intervals are drawn over it. drawVIS reads the bound fields
 * that the grid pass writes, so it must run after that pass. When no usable range exists, a
 * centred no-data message replaces the chart.
 */
package com.fenvetro.tdmobile.model.basechart;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.model.chart.ChartGraphics;
import com.fenvetro.tdmobile.model.chart.ChartMetrics;
import com.fenvetro.tdmobile.model.chart.Utils;

public class BaseChart {
	public final BaseChartStyle style;
	public final BaseChartModel model;
	public final ChartGraphics graphics;
	public final Drawer drawer;

	public BaseChart(ChartGraphics graphics, BaseChartModel model, BaseChartStyle style) {
		this(graphics, new Drawer(graphics), model, style);
	}

	public BaseChart(ChartGraphics graphics, Drawer drawer, BaseChartModel model, BaseChartStyle style) {
		this.graphics = graphics;
		this.model = model;
		this.style = style;
		this.drawer = drawer;
	}

	/**
	 * Returns evenly spaced ticks starting at the first multiple of the step above min; range
	 * trims that many from the count and must not exceed it, or array creation throws
	 * NegativeArraySizeException. With step 0.5, min 0.3 and max 2.1, the count is (int)(3.6 + 1)
	 * = 4, giving 0.5, 1.0, 1.5 and 2.0.
	 */
	public static double[] gridValues(double min, double max, int range) {
		double step = gridStep(min, max);
		int stepCount = (int) ((max - min)/step + 1);
		double[] result = new double[stepCount - range];
		double value = firstGridValue(min, step);
		for (int i = 0; i < result.length; i++)
			result[i] = i*step + value;
		return result;
	}

	public static double firstGridValue(double min, double step) {
		// Always strictly above min: with step 0.5, min 0.3 gives 0.5 and min 0.5 gives 1.0.
		return Math.floor(min/step + 1)*step;
	}

	public static double gridStep(double min, double max) {
		int gridCellsCount = 10;
		return Utils.roundStep((max - min)/gridCellsCount);
	}

	/**
	 * Spans under 0.001 count as zero width.
	 */
	public final boolean isEquilibriumDiff(double x1, double x2) {
		return Math.abs(x1 - x2) < 1e-3;
	}

	/**
	 * Chart bounds in data units, written by calculateBoundsAndDrawGrid and later read by drawVIS.
	 */
	public double minValue;
	public double maxValue;
	public double minArgument;
	public double maxArgument;

	public boolean calculateBoundsAndDrawGrid(Plot[] plots) {
		// Inf and -Inf to allow correct selections of min and max
		minValue = Double.POSITIVE_INFINITY;
		maxValue = Double.NEGATIVE_INFINITY;
		minArgument = Double.POSITIVE_INFINITY;
		maxArgument = Double.NEGATIVE_INFINITY;
		for (int i = 0; i < plots.length; i++) {
			Plot plot = plots[i];
			if (plot.count() == 0)
				continue;
			double min = plot.value(plot.minValIndex());
			double max = plot.value(plot.maxValIndex());
			if (minValue > min)
				minValue = min;
			if (maxValue < max)
				maxValue = max;
			// The first and last points give the argument extremes, so each plot's arguments must
			// ascend.
			double minArg = plot.argument(0);
			double maxArg = plot.argument(plot.count() - 1);
			if (minArgument > minArg)
				minArgument = minArg;
			if (maxArgument < maxArg)
				maxArgument = maxArg;
		}
		// Bails out when every plot was empty, leaving the bounds infinite, or when either span is
		// under 0.001; this also keeps Drawer.set from getting zero-width bounds.
		if (Double.isInfinite(minValue) || Double.isInfinite(maxValue) ||
			(Double.isInfinite(minArgument) || Double.isInfinite(maxArgument)) ||
			isEquilibriumDiff(maxArgument, minArgument) ||
			isEquilibriumDiff(maxValue, minValue)
			) {
			drawNoData();
			return false;
		}

		// Pads each side by a quarter of the value span: values 10 to 50 give extras 10 and a
		// range of 0 to 60 before snapping.
		double max = maxValue - minValue;
		double borderValue = max > 0 ? max : maxValue;
		double extras = Math.abs(borderValue * 0.25);
		minValue -= extras;
		maxValue += extras;
		int labelHeight = graphics.getStringHeight("1");

		double[] scaleY = gridValues(minValue, maxValue, 0);
		double[] scaleX = gridValues(minArgument, maxArgument, 0);
		// The left edge moves half a step before the first X tick so that tick is off the border,
		// while the Y bounds snap to the outer Y ticks.
		if (scaleX.length > 1)
			minArgument = scaleX[0] - (scaleX[1] - scaleX[0])/2;
		if (scaleY.length > 1) {
			minValue = scaleY[0];
			maxValue = scaleY[scaleY.length - 1];
		}
		Integer colorTopAndBottom = style.colorOfTopAndBottomAxisLabels();
		Integer colorRightAndLeft = style.colorOfLeftAnfRightAxisLabels();

		// Right margin: wide enough for the value labels when they are shown
		int rightDistance = 6;
		// The right margin becomes the widest Y label, at least 6 px, plus 6 px on each side, but
		// only when right labels have a color.
		if (colorRightAndLeft != null) {
			// initialize default distance for right scale labels
			int widthLabelY = 6;
			for (int index = 0; index < scaleY.length; index++) {
				String value = toString(scaleY[index]);
				int width = graphics.getStringWidth(value);
				if (width > widthLabelY)
					widthLabelY = width;
			}
			rightDistance = widthLabelY + 2 * 6;
		}
		// The top margin leaves label height plus 12 px for interval labels, the bottom margin
		// label height plus 6 px for X labels, and the left margin is zero.
		drawer.set(minValue, maxValue, minArgument, maxArgument, labelHeight + 4 + 8, labelHeight + 6, 0, rightDistance);
		drawer.fillBackground(style.backgroundColor());

		for (int index = 0; index < scaleY.length; index++) {
			double value = scaleY[index];
			if (value < minValue || value > maxValue)
				continue;
			drawer.drawHorizontalSlice(value, style.gridStyle(), 3);
			// Only the lowest tick, the highest tick and an exact zero get labels.
			if (colorRightAndLeft != null && (index == 0 || index == scaleY.length - 1 || value == 0))
				drawer.drawStringOnRight(value, toString(value), colorRightAndLeft, 6 + 3);
		}
		drawer.drawHorizontalSlice(minValue, style.styleOfBottomAxis(), 6);
		drawer.drawHorizontalSlice(maxValue, style.styleOfTopAxis(), 6);
		// A negative product means the range straddles zero, so a zero line is drawn and the X
		// ticks repeat on it.
		boolean needDrawZeroHorizontal = minValue*maxValue < 0;
		if (needDrawZeroHorizontal)
			drawer.drawHorizontalSlice(0, style.styleOfZeroHorizontal(), 6);
		// The X ticks and the label background are anchored at the first Y tick.
		double offsetForBackground = scaleY[0];
		Integer backgroundBottomAxisLabels = style.colorOfBottomAxisBackground();
		if (backgroundBottomAxisLabels != null) {
			graphics.setColor(backgroundBottomAxisLabels);
			graphics.fillRect(drawer.x(minArgument), drawer.y(offsetForBackground),
				drawer.x(maxArgument), drawer.y(offsetForBackground) + graphics.getStringHeight("A") + 3 + 3);
		}
		for (int index = 0; index < scaleX.length; index++) {
			double value = scaleX[index];
			if (value < minArgument || value > maxArgument)
				continue;
			drawer.drawVerticalSlice(value,offsetForBackground, style.styleOfBottomAxis(), 6);
			if (needDrawZeroHorizontal)
				drawer.drawVerticalSlice(value, 0, style.styleOfZeroHorizontal(), 6);
			if (colorTopAndBottom != null)
				drawer.drawStringOnBottom(value, toString(value), colorTopAndBottom, 3);
		}
		drawer.drawVerticalSlice(maxArgument, style.styleOfRightAxis(), 6);
		drawer.drawVerticalSlice(minArgument, style.styleOfLeftAxis(), 6);
		return true;
	}

	public void draw() {
		Plot[] plots = model.plots();
		// The axis font must be selected first, because the label sizes measured during the grid
		// pass depend on it.
		drawer.selectFont(style.styleOfAxisFont());
		if (!calculateBoundsAndDrawGrid(plots)) {
			return;
		}

		drawer.selectFont(style.styleOfVerticalIntervalFont());
		for (int index = 0; index < plots.length; index++) {
			Plot plot = plots[index];
			if (plot.count() <= 0)
				continue;
			drawPlot(plot, style.plotStyle(index));
		}

		drawVIS(model);
	}

	public void drawNoData() {
		drawer.fillBackground(style.backgroundColor());
		drawer.setColor(style.noChartColor());
		String noChartString = ChartMetrics.DEFAULT_NO_CHART_STRING.toString();
		graphics.drawString((graphics.getWidth() - graphics.getStringWidth(noChartString))/2,
							graphics.getHeight()/2,
							noChartString);
	}

	public void drawPlot(Plot plot, LineStyle s) {
		// Joins consecutive points with segments, so a single point draws nothing; index 0 is read
		// unconditionally, so callers must skip empty plots.
		double arg1 = plot.argument(0);
		double val1 = plot.value(0);
		double arg2;
		double val2;
		for (int i = 1; i < plot.count(); i++, arg1 = arg2, val1 = val2) {
			arg2 = plot.argument(i);
			val2 = plot.value(i);
			drawer.drawLine(arg1, val1, arg2, val2, s);
		}
	}

	public void drawVIS(BaseChartModel model) {
		Interval[] intervals = model.intervalsX();
		LineStyle slicesStyle = style.styleOfVerticalIntervalSlices();
		Integer labelStyle = style.colorOfVerticalIntervalLabels();
		// A null slice style suppresses the labels as well.
		if (slicesStyle != null) {
			for (int i = 0; i < intervals.length; i++) {
				Interval interval = intervals[i];
				double start = interval.getStart();
				double end = interval.getEnd();
				// A NaN or infinite start becomes the left edge and such an end becomes the right
				// edge; only a finite end gets a vertical line, reaching 3 px past the top and
				// bottom.
				if (Double.isNaN(start) || Double.isInfinite(start)) {
					start = minArgument;
				}
				if (Double.isNaN(end) || Double.isInfinite(end))
					end = maxArgument;
				else
					drawer.drawVerticalSlice(end, slicesStyle, 3, 3);
				if (labelStyle != null)
					drawer.drawStringOnTop((start + end) / 2, interval.getLabel(), labelStyle,
							3 + 3);
			}
		}
	}

	public String toString(double value) {
		return Decimal.toString(Decimal.compose(value, 0, 3));
	}
}
