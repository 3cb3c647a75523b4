/*
 * Read access to a regression channel's time range, price type and mode; only the two times are
 * writable here.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingRegressionChannelData extends DrawingData {
	
	Long getEndTime();
	
	DrawingRegressionPriceType getPriceType();
	
	DrawingRegressionMode getRegressionMode();
	
	Long getStartTime();
	
	void setEndTime(Long endTime);
	
	void setStartTime(Long startTime);
}
