/*
 * Mutable holder for a regression channel's time range, candle price choice and calculation mode,
 * with public fields mirrored by getters and setters. Start and end times stay null until set,
 * while price type and mode default to OPEN and STANDART_DEVIATION.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultDrawingData;

public class DefaultDrawingRegressionChannelData extends DefaultDrawingData implements DrawingRegressionChannelData {

	/**
	 * Start time.
	 */
	public Long startTime;
	/**
	 * End time.
	 */
	public Long endTime;
	/**
	 * Which price of candlestick to use.
	 */
	public DrawingRegressionPriceType priceType = DrawingRegressionPriceType.OPEN;
	/**
	 * Calculation mode.
	 */
	public DrawingRegressionMode regressionMode = DrawingRegressionMode.STANDART_DEVIATION;
	
	@Override
	public Long getEndTime() {
		return endTime;
	}
	
	@Override
	public DrawingRegressionPriceType getPriceType() {
		return priceType;
	}
	
	@Override
	public DrawingRegressionMode getRegressionMode() {
		return regressionMode;
	}
	
	@Override
	public Long getStartTime() {
		return startTime;
	}
	
	@Override
	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}
	
	/**
	 * The price type and mode setters are not in DrawingRegressionChannelData, so they are
	 * reachable only through this class.
	 */
	public void setPriceType(DrawingRegressionPriceType priceType) {
		this.priceType = priceType;
	}
	
	public void setRegressionMode(DrawingRegressionMode regressionMode) {
		this.regressionMode = regressionMode;
	}
	
	@Override
	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}
	
	public DefaultDrawingRegressionChannelData(DataKey dataKey) {
		super(dataKey);
	}
}
