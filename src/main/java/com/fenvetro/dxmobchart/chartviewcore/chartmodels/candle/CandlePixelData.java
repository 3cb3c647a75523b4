package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

import java.util.List;

/**
 * Contains pixel coordinates of candles
 * as well as the distance between them that depends on current viewport settings.
 */
public class CandlePixelData extends PixelData {

	public final List<CandleCoordinates> candleCoordinates;
	/**
	 * These are half-widths of the candle, or NaN when candles are too narrow to draw.
	 */
	public float minOffsetX, maxOffsetX;

	public CandlePixelData(final List<CandleCoordinates> candleCoordinates) {
		this.candleCoordinates = candleCoordinates;
	}

	public List<CandleCoordinates> getCandleCoordinatesList() {
		return this.candleCoordinates;
	}

	public float getMaxOffsetX() {
		return this.maxOffsetX;
	}

	public float getMinOffsetX() {
		return this.minOffsetX;
	}

	public void setMaxOffsetX(final float maxOffsetX) {
		this.maxOffsetX = maxOffsetX;
	}

	public void setMinOffsetX(final float minOffsetX) {
		this.minOffsetX = minOffsetX;
	}

}
