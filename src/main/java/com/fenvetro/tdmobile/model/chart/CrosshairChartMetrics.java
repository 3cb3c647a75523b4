/*
 * Mutable holder for crosshair and chart layout values: integer sizes and offsets plus a time-axis
 * label scale. Every value is reachable both as a public field and through a getter and setter
 * pair, so writes by either path are seen by both.
 */
package com.fenvetro.tdmobile.model.chart;

public class CrosshairChartMetrics {

    /**
     * Arrow direction codes. NONE is 0, so an int field that was never set reads as no arrow.
     */
    public static final int CROSSHAIR_ARROW_DOWN = 4;
    public static final int CROSSHAIR_ARROW_LEFT = 1;
    public static final int CROSSHAIR_ARROW_NONE = 0;
    public static final int CROSSHAIR_ARROW_RIGHT = 3;
    public static final int CROSSHAIR_ARROW_UP = 2;

    public int chartHeight;
    public int chartWidth;
    public int chartXOffset;
    public int chartYOffset;
    public int crosshairBottomOffset;
    public int crosshairHeight;
    public int crosshairTopOffset;
    /**
     * Replaceable by setLabelScale; other code holding the old scale object will not see the
     * replacement.
     */
    public TimeAxisLabelScale labelScale;
    public int timeAxisOffset;

    /**
     * Starts with a preset label scale, so getLabelScale does not return null unless a caller sets
     * null. All int metrics start at zero until set.
     */
    public CrosshairChartMetrics() {
        labelScale = new TimeAxisLabelScale(60, 1);
    }

    public int getChartHeight() {
        return chartHeight;
    }

    public int getChartWidth() {
        return chartWidth;
    }

    public int getChartXOffset() {
        return chartXOffset;
    }

    public int getChartYOffset() {
        return chartYOffset;
    }

    public int getCrosshairBottomOffset() {
        return crosshairBottomOffset;
    }

    public int getCrosshairHeight() {
        return crosshairHeight;
    }

    public int getCrosshairTopOffset() {
        return crosshairTopOffset;
    }

    public TimeAxisLabelScale getLabelScale() {
        return labelScale;
    }

    public int getTimeAxisOffset() {
        return timeAxisOffset;
    }

    public void setChartHeight(int chartHeight) {
        this.chartHeight = chartHeight;
    }

    public void setChartWidth(int chartWidth) {
        this.chartWidth = chartWidth;
    }

    public void setChartXOffset(int chartXOffset) {
        this.chartXOffset = chartXOffset;
    }

    public void setChartYOffset(int chartYOffset) {
        this.chartYOffset = chartYOffset;
    }

    public void setCrosshairBottomOffset(int crosshairBottomOffset) {
        this.crosshairBottomOffset = crosshairBottomOffset;
    }

    public void setCrosshairHeight(int crosshairHeight) {
        this.crosshairHeight = crosshairHeight;
    }

    public void setCrosshairTopOffset(int crosshairTopOffset) {
        this.crosshairTopOffset = crosshairTopOffset;
    }

    public void setLabelScale(TimeAxisLabelScale labelScale) {
        this.labelScale = labelScale;
    }

    public void setTimeAxisOffset(int timeAxisOffset) {
        this.timeAxisOffset = timeAxisOffset;
    }
}
