/*
 * A list of chart points tagged with one ChartSeriesType value.
 */
package com.galterio.ameritrade;

import java.util.List;

public interface ChartSeries {
	List<ChartPoint> getChartData();
	ChartSeriesType getType();
}
