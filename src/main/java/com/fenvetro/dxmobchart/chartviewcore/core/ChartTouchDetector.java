/*
 * Generic contract that turns a touch point and range over pixel data into touch information.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public interface ChartTouchDetector<TPixelData extends PixelData, TTouchObject> {
    public ChartTouchInformation<TTouchObject> getChartTouchInformation(TPixelData pixelData, float x, float y, float touchRange);
}
