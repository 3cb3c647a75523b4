/*
 * Creates a BufferedChartGraphics of the requested width and height on demand.
 */
package com.fenvetro.tdmobile.model.chart;

public interface ChartGraphicsFactory {
    BufferedChartGraphics createGraphicsBuffer(int width, int height);
}
