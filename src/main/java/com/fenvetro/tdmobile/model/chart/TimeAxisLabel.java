/*
 * Holds one time-axis label: its scale, a min and a max text, and its fractional offset between
 * two points. buildVisibleLabels later sets xPos and minShown through setVisibilityParams, and
 * getText uses minShown to pick which text is drawn.
 */
package com.fenvetro.tdmobile.model.chart;

public class TimeAxisLabel {
    public TimeAxisLabelScale scale;
    public String minText;
    public String maxText;
    public double offset;

    public boolean minShown;
    public int xPos;

    public TimeAxisLabel(String minText, String maxText, TimeAxisLabelScale scale, double offset) {
        this.minText = minText;
        this.maxText = maxText;
        this.scale = scale;
        this.offset = offset;
        // A new label shows its min text at x 0 until setVisibilityParams is called.
        this.minShown = true;
        this.xPos = 0;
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

    /**
     * minShown is true when the label's base equals the base chosen for the zoom, so labels at
     * that base use the min text and the others use the max text.
     */
    public String getText() {
        return minShown ? minText : maxText;
    }

    public int getXPos() {
        return xPos;
    }

    public void setVisibilityParams(int xPos, boolean minShown) {
        this.xPos = xPos;
        this.minShown = minShown;
    }
}
