/*
 * Turns each extended-hours interval that overlaps the visible index range into a full-height band
 * in pixels. Each band is clipped to the viewport and widened on both sides by half the free space
 * beside a candle. Bands are written into a pool whose list is shared with the pixel data made by
 * createPixelData, so that method must run before calculatePixelData. When highlighting is off,
 * nothing is computed.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

public class ExtendedHoursPixelComputer extends PixelComputer<ExtendedHoursDataSource, ExtendedHoursSettings, ExtendedHoursPixelData> {
	public ExtendedHoursPool pool;
	public double candleSpace;

	public ExtendedHoursPixelComputer(ExtendedHoursSettings settings, TextMeasurerFactory factory) {
		super(settings, factory);
	}

	@Override
	public void applySettings() {
		candleSpace = getSettings().getCandleSpace();
	}

	@Override
	public void calculatePixelData(Viewport viewport, ExtendedHoursPixelData pixelData) {
		ExtendedHoursDataSource dataSource = getDataSource();
		if (!getSettings().isHighLight()) {
			isPixelDataComputed = false;
			return;
		}
		// Half the gap between index spacing and candle width; index space 10 and candle space 6
		// add 2 pixels on each side.
		float shift = (float) ((viewport.getIndexSpace() - candleSpace) / 2);
		float top = viewport.getContentTop();
		float bottom = viewport.getContentBottom();
		pool.reset();
		int count = dataSource.getExtendedHoursCount();
		for (int i = 0; i < count; i++) {
			float startX = dataSource.getStartIndex(i);
			float endX = dataSource.getEndIndex(i);
			if (!isOutOfRange(viewport.getLeftControlIndex(), viewport.getRightControlIndex(), startX, endX)) {
				// A negative end index is treated as open-ended and extended to the right edge of
				// the view.
				if (endX < 0) {
					endX = viewport.getRightControlIndex();
				}
				startX = Math.max(viewport.getLeftControlIndex(), startX);
				endX = Math.min(viewport.getRightControlIndex(), endX);
				startX = viewport.getXByIndex(startX) - shift;
				endX = viewport.getXByIndex(endX) + shift;
				pool.addExtendedHour(startX, top, endX, bottom);
			}
		}
	}

	/**
	 * True when both ends are negative, or both lie on the same side outside left to right.
	 */
	public final boolean isOutOfRange(float left, float right, float startX, float endX) {
		return startX < 0 && endX < 0 || startX < left && endX < left || startX > right && endX > right;
	}

	@Override
	public ExtendedHoursPixelData createPixelData() {
		pool = new ExtendedHoursPool();
		return new ExtendedHoursPixelData(pool.getList());
	}
}
