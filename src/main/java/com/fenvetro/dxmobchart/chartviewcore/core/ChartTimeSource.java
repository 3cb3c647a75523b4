package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Interface for accessing chart time data by its index.
 */
public interface ChartTimeSource {
    /**
     * Gets the timestamp at the specified index.
     * @param index the integer index
     * @return the time
     */
    long getTime(int index);
    /**
     * Gets the size of the time source.
     * @return the number of timestamp data in data source
     */
    int getSize();
    /**
     * Reports whether the time source is discrete.
     */
    boolean isDiscrete();
    /**
     * Gets aggregation period (delta time) between consecutive points.
     * @return aggregation period (delta time) between consecutive points
     */
    long getAggregationPeriod();
}
