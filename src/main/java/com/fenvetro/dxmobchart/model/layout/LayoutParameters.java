/*
 * Groups four pixel minimums, one width and three heights, in final fields that only the
 * constructor sets. The getters return those fields as stored, and nothing checks them, so zero or
 * negative minimums are kept unchanged.
 */
package com.fenvetro.dxmobchart.model.layout;

/**
 * Minimum sizes, in pixels, of the chart parts. Instances are immutable: callers replace the
 * whole object to change one value.
 */
public class LayoutParameters {
    public final int minMainChartWidth;
    public final int minMainChartHeight;
    public final int minHistogramChartHeight;
    public final int minStudyChartHeight;

    /**
     * The order is the main chart width first, then the main, histogram and study heights;
     * swapping two of these int arguments still compiles.
     */
    public LayoutParameters(int minMainChartWidth, int minMainChartHeight,
                            int minHistogramChartHeight, int minStudyChartHeight) {
        this.minMainChartWidth = minMainChartWidth;
        this.minMainChartHeight = minMainChartHeight;
        this.minHistogramChartHeight = minHistogramChartHeight;
        this.minStudyChartHeight = minStudyChartHeight;
    }

    public int getMinMainChartWidth() {
        return minMainChartWidth;
    }

    public int getMinMainChartHeight() {
        return minMainChartHeight;
    }

    public int getMinHistogramChartHeight() {
        return minHistogramChartHeight;
    }

    public int getMinStudyChartHeight() {
        return minStudyChartHeight;
    }
}
