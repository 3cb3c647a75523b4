/*
 * Four chart-series tags; DriverImpl looks for TREFIS, ChartPointImpl treats USER points
 * specially.
 */
package com.galterio.ameritrade;

public enum ChartSeriesType {
	TREFIS, USER,
	COMPETITION,
	COMPARABLE
}
