/*
 * Bean pairing a ChartSeriesType with a list of points; the list is held and returned as given,
 * not copied.
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.ChartPoint;
import com.galterio.ameritrade.ChartSeries;
import com.galterio.ameritrade.ChartSeriesType;

import java.util.List;

public class ChartSeriesImpl implements ChartSeries {

	public List chartData;
	public ChartSeriesType type;

	/**
	 * The raw field is returned as List<ChartPoint> without checking its elements.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ChartPoint> getChartData() {
		return chartData;
	}

	@Override
	public ChartSeriesType getType() {
		return type;
	}

	public void setChartData(List<ChartPoint> chartData) {
		this.chartData = chartData;
	}

	public void setType(ChartSeriesType type) {
		this.type = type;
	}

}
