package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * General interface to show state and bounds of chart element
 */
public interface DataSource {
    /**
     * Extreme maximum data ID available.
     * May be null if data is not available.
     */
    Integer getMaxIdX();

    /**
     * Maximum value in provided range.
     * May be null if data is not available.
     */
    Double getMaxValueInRange(int leftIdX, int rightIdX);

    /**
     * Extreme minimum data ID available.
     * May be null if data is not available.
     */
    Integer getMinIdX();

    /**
     * Minimum value in provided range.
     * May be null if data is not available.
     */
    Double getMinValueInRange(int leftIdX, int rightIdX);

    /**
     * True if this source contain data
     */
    boolean hasData();
}
