package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis;

/**
 * Provides timestamps of data points.
 */
public interface TimestampDataSource {
    /**
     * Timestamps are longs, and idX is a whole data index.
     */
    long getAggregationPeriod();

    long getTime(int idX);
}
