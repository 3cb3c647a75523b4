/*
 * Adapts stored regression-channel data, which keeps start and end as times, to the index-based
 * source interface by converting through TimeIndexConverter on every get and set. Nothing is
 * cached, so each index read follows the converter's current mapping, and a null time maps to a
 * null index and back.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.ConvertableDrawingSource;

/**
 * Implementation of regression channel source which utilizes {@link TimeIndexConverter}
 * in order to convert between candle times and indices.
 */
public class ConvertableDrawingRegressionChannelSource extends ConvertableDrawingSource<DrawingRegressionChannelData> implements DrawingRegressionChannelSource {

	public ConvertableDrawingRegressionChannelSource(DrawingRegressionChannelData data, TimeIndexConverter timeIndexConverter) {
		super(data, null, timeIndexConverter);
	}

	@Override
	public Integer getEndIndex() {
		// The converted index is rounded to the nearest whole candle, e.g. 12.4 gives 12 and 12.5
		// gives 13.
		return data.getEndTime() == null ? null : Math.round(timeIndexConverter.timeToIndex(data.getEndTime()));
	}

	@Override
	public DrawingRegressionPriceType getPriceType() {
		return data.getPriceType();
	}

	@Override
	public DrawingRegressionMode getRegressionMode() {
		return data.getRegressionMode();
	}

	@Override
	public Integer getStartIndex() {
		return data.getStartTime() == null ? null : Math.round(timeIndexConverter.timeToIndex(data.getStartTime()));
	}

	@Override
	public void setEndIndex(Integer endIndex) {
		data.setEndTime(endIndex == null ? null : timeIndexConverter.indexToTime(endIndex));
	}

	@Override
	public void setStartIndex(Integer startIndex) {
		data.setStartTime(startIndex == null ? null : timeIndexConverter.indexToTime(startIndex));
	}
}
