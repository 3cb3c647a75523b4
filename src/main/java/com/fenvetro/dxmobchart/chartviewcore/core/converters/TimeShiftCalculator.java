package com.fenvetro.dxmobchart.chartviewcore.core.converters;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTimeSource;

import java.util.TreeMap;

/**
 * A class to calculate a time distance on the data source - e.g. a candle interval for candlestick
 * chart data source
 */
public class TimeShiftCalculator {

    public final TreeMap<Long, Integer> periodCounts = new TreeMap<Long, Integer>();
    public final ChartTimeSource source;
    public long timeShift = 60_000L;
    public int lastSize;
    public long lastAggregationPeriod;

    /**
     * Instantiates a calculator
     * @param source A {@link ChartTimeSource} to use during distance calculation
     */
    public TimeShiftCalculator(ChartTimeSource source) {
        this.source = source;
    }

    /**
     * An explicit aggregation period takes precedence; otherwise the smallest gap among the last
     * 40 points is used.
     */
    public final long computeTimeShift() {
        if (source.getAggregationPeriod() != 0) {
            return source.getAggregationPeriod();
        }
        if (source.getSize() == 0)
            return 0;
        int lastIndex = source.getSize() - 1;
        long priorTime = source.getTime(lastIndex), newTime;
        // Only the most recent points are sampled.
        int timeRecalculationCount = 40;
        for (int i = lastIndex - 1, timeRangePoint = Math.max(0, source.getSize() - timeRecalculationCount); i >= timeRangePoint; i--) {
            newTime = source.getTime(i);
            long period = priorTime - newTime;
            // A negative gap means the times are out of order, which the calculation cannot
            // handle.
            if (period < 0)
                throw new IllegalStateException("Candles are not sorted");
            // Equal timestamps are skipped, and priorTime stays on the later point.
            if (period != 0) {
                Integer counter = periodCounts.get(period);
                if (counter != null) {
                    periodCounts.put(period, counter + 1);
                } else {
                    periodCounts.put(period, 1);
                }
                priorTime = newTime;
            }
        }
        if (periodCounts.isEmpty()) {
            // Falls back to one minute when the sampled points contain no nonzero gap.
            return 60_000;
        }
        // The smallest gap is chosen, and the map is cleared so it can be reused on the next
        // computation.
        long period = periodCounts.firstKey();
        periodCounts.clear();
        return period;
    }

    /**
     * Calculates a current time distance based on a supplied chart data source
     * @return A calculated distance
     */
    public long getTimeShift() {
        // Recomputation happens only when the size or aggregation period changes; a change in
        // existing times with the same size keeps the old shift.
        if (lastSize != source.getSize() || lastAggregationPeriod != source.getAggregationPeriod()) {
            timeShift = computeTimeShift();
            lastSize = source.getSize();
            lastAggregationPeriod = source.getAggregationPeriod();
        }
        return timeShift;
    }
}
