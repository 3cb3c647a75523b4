/*
 * Turns candle prices into screen coordinates for the visible part of the chart. applySettings
 * copies spacing, stroke width, control width and drawer type from the settings. createPixelData
 * creates the coordinate builder and the pixel data around its list. calculatePixelData then
 * rebuilds that builder from the viewport on each pass, so both setup calls must come before it.
 * Each valid candle gets y positions for its prices and two trend kinds, and each run of invalid
 * candles becomes a single null entry.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

import unnamed.CoordinatesBuilder;

public class CandlePixelComputer extends PixelComputer<CandleDataSource, CandleSettings, CandlePixelData> {

	/**
	 * Assigned only in createPixelData; calculatePixelData resets and refills it.
	 */
	public CoordinatesBuilder coordinatesBuilder;

	public double candleSpace;
	public float incrementStrokeWidth, controlWidth;
	public CandleDrawerType drawerType;

	public CandlePixelComputer(final CandleSettings settings, final TextMeasurerFactory textMeasurerFactory) {
		super(settings, textMeasurerFactory);
	}

	@Override
	public void calculatePixelData(final Viewport viewport, final CandlePixelData candlePixelData) {
		final CandleDataSource dataSource = this.getDataSource();
		final float contentBottom = viewport.getContentBottom();
		// The loop runs from the left control index, rounded down and raised to the source's
		// minimum index, to the right control index, rounded up and lowered to its maximum index.
		int maxVisibleIdx = (int) viewport.getLeftControlIndex();
		int minVisibleIdx = (int) Math.ceil(viewport.getRightControlIndex());
		minVisibleIdx = Math.min(minVisibleIdx, dataSource.getMaxIdX());
		maxVisibleIdx = Math.max(maxVisibleIdx, dataSource.getMinIdX());

		final double indexSpace = viewport.getIndexSpace();

		// When the index space is below the control width, both horizontal offsets are NaN.
		// Otherwise each offset is half the gap left between candles, with a floor tied to the
		// increment stroke. With index space 3, candle space 2 and stroke 2, the max offset is
		// max(6, 1)/2 = 3 and the min offset is max(2, 1)/2 = 1.
		if(indexSpace < this.controlWidth) {
			candlePixelData.setMinOffsetX(Float.NaN);
			candlePixelData.setMaxOffsetX(Float.NaN);
		} else {
			final float maxHit = Math.max(this.incrementStrokeWidth * 3, (float) (indexSpace - this.candleSpace));
			final float minHit = Math.max(this.incrementStrokeWidth, (float) (indexSpace - this.candleSpace));
			candlePixelData.setMaxOffsetX(maxHit / 2);
			candlePixelData.setMinOffsetX(minHit / 2);
		}

		this.coordinatesBuilder.reset();

		// A null entry is added only for the first invalid candle at the start or after a valid
		// one. So valid, invalid, invalid, valid yields coordinates, null, coordinates.
		boolean addNullAllowed = true;

		for(int i = maxVisibleIdx; i <= minVisibleIdx; i++) {
			if(this.hasValidPrices(i)) {
				this.addCandleCoordinates(viewport, dataSource, contentBottom, i);
				addNullAllowed = true;
			} else if(addNullAllowed) {
				this.coordinatesBuilder.addNull();
				addNullAllowed = false;
			}
		}
	}

	@Override
	public CandlePixelData createPixelData() {
		this.coordinatesBuilder = new CoordinatesBuilder();
		return new CandlePixelData(this.coordinatesBuilder.getList());
	}

	@Override
	public void applySettings() {
		this.candleSpace = this.getSettings().getCandleSpace();
		this.incrementStrokeWidth = this.getSettings().getIncrementLinePaint().getStrokeWidth();
		this.controlWidth = this.getSettings().getControlWidth();
		this.drawerType = this.getSettings().getDrawerType();
	}

	public final void addCandleCoordinates(final Viewport viewport, final CandleDataSource candleDataSource, final float bottom, final int index) {
		final double open = candleDataSource.getCandleOpenPip(index);
		final double close = candleDataSource.getCandleClosePip(index);
		final float minValueCoord = viewport.getYByValue(candleDataSource.getCandleMinPip(index));
		final float maxValueCoord = viewport.getYByValue(candleDataSource.getCandleMaxPip(index));
		final float openValueCoord = viewport.getYByValue(open);
		final float closeValueCoord = viewport.getYByValue(close);
		final float idXCoord = viewport.getXByIndex(index);

		final CandleCoordinates candleCoordinates = this.coordinatesBuilder.build(minValueCoord, maxValueCoord, openValueCoord, closeValueCoord, idXCoord, bottom);

		candleCoordinates.setLineTrendType(this.computeLineTrend(candleDataSource, index, close));

		// CANDLE_TREND mode reuses the line trend, filtered by open and close; every other mode
		// uses the candle's own direction.
		if(this.drawerType == CandleDrawerType.CANDLE_TREND) {
			this.applyCandleTrendFilter(open, close, candleCoordinates);
		} else {
			this.assignCandleTrend(candleDataSource, index, open, close, candleCoordinates);
		}
	}

	public final TrendType trendIfRising(final double start, final double end, final TrendType type) {
		// Returns the given type only when start is strictly greater than end; equal values give
		// NONE.
		return start > end ? type : TrendType.NONE;
	}

	public final void applyCandleTrendFilter(final double open, final double close, final CandleCoordinates coordinates) {
		coordinates.setCandleTrendType(this.trendIfRising(open, close, coordinates.getLineTrendType()));
	}

	public final void assignCandleTrend(final CandleDataSource dataSource, final int index, final double open, final double close, final CandleCoordinates coordinates) {
		// A flat candle, such as open 5 and close 5, takes its trend from the previous close
		// instead.
		if(open == close) {
			coordinates.setCandleTrendType(this.computeLineTrend(dataSource, index, close));
		} else {
			coordinates.setCandleTrendType(open > close ? TrendType.DOWN : TrendType.UP);
		}
	}

	public final TrendType computeLineTrend(final CandleDataSource dataSource, final int index, final double close) {
		// The first candle has no predecessor, so it is NEUTRAL. A previous close of 10 and a
		// close of 12 give UP. A NaN previous close fails both comparisons and also yields
		// NEUTRAL.
		return index < 1 ? TrendType.NEUTRAL : this.compareTrend(dataSource.getCandleClosePip(index - 1), close);
	}

	public final TrendType compareTrend(final double prevClose, final double currClose) {
		return prevClose > currClose ? TrendType.DOWN : prevClose < currClose ? TrendType.UP : TrendType.NEUTRAL;
	}

	public final boolean hasValidPrices(final int index) {
		final CandleDataSource dataSource = this.getDataSource();
		// Rejects NaN and infinite values in any of the four prices.
		return !Double.isNaN(dataSource.getCandleOpenPip(index)) &&
					   !Double.isNaN(dataSource.getCandleClosePip(index)) &&
					   !Double.isNaN(dataSource.getCandleMaxPip(index)) &&
					   !Double.isNaN(dataSource.getCandleMinPip(index)) &&
					   !Double.isInfinite(dataSource.getCandleOpenPip(index)) &&
					   !Double.isInfinite(dataSource.getCandleClosePip(index)) &&
					   !Double.isInfinite(dataSource.getCandleMaxPip(index)) &&
					   !Double.isInfinite(dataSource.getCandleMinPip(index));
	}

}
