/*
 * Turns the histogram values in the visible index range into bar rectangles that span from the
 * control value's y to each value's y. Each bar is tagged with a trend from its candle open and
 * close. createPixelData creates the pool and hands its list to the pixel data, so it must run
 * before calculatePixelData. applySettings caches the bar gap and width ratio.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.TrendType;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

public class HistogramPixelComputer extends PixelComputer<HistogramDataSource, HistogramSettings, HistogramPixelData> {

	public double histogramSpace;

	public double histogramWidthRatio;

	/**
	 * Null until createPixelData runs; calculatePixelData resets and refills it on every call.
	 */
	public HistogramListPool pool;

	public HistogramPixelComputer(HistogramSettings settings, TextMeasurerFactory textMeasurerFactory) {
		super(settings, textMeasurerFactory);
	}

	@Override
	public void applySettings() {
		histogramSpace = getSettings().getHistogramSpace();
		histogramWidthRatio = getSettings().getHistogramWidthRatio();
	}

	@Override
	public void calculatePixelData(Viewport viewport, HistogramPixelData pixelData) {
		HistogramDataSource dataSource = getDataSource();

		// A NaN control value gives no baseline, so the pass stops with isPixelDataComputed false,
		// before the pool is reset.
		if( Double.isNaN(dataSource.getControlValue()))  {
			isPixelDataComputed = false;
			return;
		}

		// The rounded viewport indexes are clamped to getMinIdX and getMaxIdX, so getValue is
		// asked only for indexes within that range.
		int leftControlIndex = Math.max(
				Math.round(viewport.getLeftControlIndex()),
				dataSource.getMinIdX().intValue()
		);

		int rightControlIndex = Math.min(
				Math.round(viewport.getRightControlIndex()),
				dataSource.getMaxIdX().intValue()
		);

		double indexSpace = viewport.getIndexSpace();
		// Example: index space 10, histogramSpace 2 and ratio 0.5 give width 4, so each bar spans
		// 2 pixels on either side of its index x.
		double histogramWidth = (indexSpace - histogramSpace) * histogramWidthRatio;

		pool.reset();

		double x = viewport.getXByIndex(leftControlIndex) - histogramWidth / 2;
		float y = viewport.getYByValue(dataSource.getControlValue());

		for (int i = leftControlIndex; i <= rightControlIndex; i++) {
			// NaN or infinite values get no bar, but x still advances, so later bars stay at their
			// own index positions.
			if ((!Double.isNaN(dataSource.getValue(i))) && (!Double.isInfinite(dataSource.getValue(i)))) {
				float diffY = viewport.getYByValue(dataSource.getValue(i));

				// The second argument is the larger of the value and control y, the fourth the
				// smaller; for example, control y 100 and value y 60 pass 100 and 60.
				pool.addRectangle(
						(float) x,
						diffY > y ? diffY : y,
						(float) (x + histogramWidth),
						diffY > y ? y : diffY
				).setTrendType(computeTrendType(dataSource.getCandleOpen(i), dataSource.getCandleClose(i)));

			}

			x += indexSpace;
		}

	}

	@Override
	public HistogramPixelData createPixelData() {
		pool = new HistogramListPool();
		return new HistogramPixelData(pool.getList());
	}

	public final TrendType computeTrendType(double open, double close) {
		if (open < close) return TrendType.UP;
		if (open > close) return TrendType.DOWN;
		return TrendType.NEUTRAL;
	}
}
