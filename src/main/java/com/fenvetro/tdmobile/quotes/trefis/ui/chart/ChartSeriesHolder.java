/*
 * Keeps the point lists of a driver's chart series, keyed by series type, and works out which part
 * of them the chart draws. setupChartSeries must be called first. It stores the driver, refills
 * the map, records the longest series length and recomputes the first drawn index from the TREFIS
 * series. Every getter reads that stored state, and the TREFIS helpers expect a TREFIS series to
 * be present.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart;

import androidx.annotation.NonNull;

import com.galterio.ameritrade.ChartPoint;
import com.galterio.ameritrade.ChartSeries;
import com.galterio.ameritrade.ChartSeriesType;
import com.galterio.ameritrade.Driver;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ChartSeriesHolder {
	private final Map<ChartSeriesType, List<ChartPoint>> chartDataByType = new EnumMap<>(ChartSeriesType.class);

	private Driver driver;
	/**
	 * The earliest index from which exactly two non-projected points remain up to the end, may not be equal to zero.
	 */
	private int firstPointIndex;

	/**
	 * Length of the longest series of any type, visible or not, taken at the last setupChartSeries
	 * call.
	 */
	private int maxPointCount;

	public static boolean isChartSeriesMovable(ChartSeriesType chartSeriesType) {
		return chartSeriesType.equals(ChartSeriesType.USER);
	}

	public static boolean isChartSeriesVisible(ChartSeriesType chartSeriesType) {
		return chartSeriesType.equals(ChartSeriesType.TREFIS) || chartSeriesType.equals(ChartSeriesType.USER);
	}

	/**
	 * Walks the TREFIS points backwards, counting non-projected ones. While the count stays at 2,
	 * each step moves the index further back, so it stops just after the third non-projected
	 * point. For example, flags history,history,history,projected,projected give 1, and
	 * projected,history,history,projected give 0. With fewer than two non-projected points the
	 * index stays 0.
	 */
	private void updateFirstPointIndex() {
		final List<ChartPoint> points = getChartPoints(ChartSeriesType.TREFIS);
		int size = points.size();
		int historyPointCount = 0;

		firstPointIndex = 0;
		for (int pointIndex = size - 1; pointIndex >= 0; pointIndex--) {
			final ChartPoint chartPoint = points.get(pointIndex);

			historyPointCount += chartPoint.isProjected() ? 0 : 1;

			if (historyPointCount == 2) {
				firstPointIndex = pointIndex;
			}
		}
	}

	private ChartPoint getFirstPoint() {
		final List<ChartPoint> trefisPoints = getChartPoints(ChartSeriesType.TREFIS);
		// Returns null when the list has no element at firstPointIndex, for example an empty list
		// with index 0.
		return trefisPoints.size() > firstPointIndex ? trefisPoints.get(firstPointIndex) : null;
	}

	private ChartPoint getLastPoint() {
		final List<ChartPoint> trefisPoints = getChartPoints(ChartSeriesType.TREFIS);
		return !trefisPoints.isEmpty() ? trefisPoints.get(trefisPoints.size() - 1) : null;
	}

	public List<ChartPoint> getChartPoints(ChartSeriesType seriesType) {
		return chartDataByType.get(seriesType);
	}

	public Driver getDriver() {
		return driver;
	}

	public int getFirstPointIndex() {
		return firstPointIndex;
	}

	public double getFirstTrefisValue() {
		ChartPoint firstPoint = getFirstPoint();
		return firstPoint != null ? firstPoint.getValue() : 0D;
	}

	public double getLastTrefisValue() {
		ChartPoint lastPoint = getLastPoint();
		return lastPoint != null ? lastPoint.getValue() : 0D;
	}

	public int getMaxPointCount() {
		return maxPointCount;
	}

	/**
	 * Counts the TREFIS points from firstPointIndex to the end; for example, 10 points from index
	 * 7 give 3.
	 */
	public int getPointCount() {
		return getChartPoints(ChartSeriesType.TREFIS).size() - firstPointIndex;
	}

	public void setupChartSeries(@NonNull Driver driver) {
		this.driver = driver;

		chartDataByType.clear();
		maxPointCount = 0;
		for (final ChartSeries chartSeries : driver.getChartSeries()) {
			// A later series with the same type replaces the earlier map entry.
			chartDataByType.put(chartSeries.getType(), chartSeries.getChartData());
			maxPointCount = Math.max(chartSeries.getChartData().size(), maxPointCount);
		}

		// Must run after the map is refilled, because it reads the new TREFIS list.
		updateFirstPointIndex();
	}
}
