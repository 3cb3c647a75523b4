/*
 * Holds the same scale, min text, max text and offset as TimeAxisLabel, without the x position and
 * min-text flag, and has no methods that change them.
 */
package com.fenvetro.tdmobile.model.chart;

public class TimeAxisLabelInfo {
    public TimeAxisLabelScale scale;
    public String minText;
    public String maxText;
    public double offset;

    public TimeAxisLabelInfo(String minText, String maxText, TimeAxisLabelScale scale, double offset) {
        this.minText = minText;
        this.maxText = maxText;
        this.scale = scale;
        this.offset = offset;
    }

    public String getMaxText() {
        return maxText;
    }

    public String getMinText() {
        return minText;
    }

    public double getOffset() {
        return offset;
    }

    public TimeAxisLabelScale getScale() {
        return scale;
    }
}
