/*
 * A time axis label holding a short and a long text, its fractional data index, and scale, step
 * and offset values fixed at construction, plus an x position and style flag set afterwards.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels;

/**
 * Represents a label on timeline.
 */
public class TimeAxisLabel {
    public final String shortText;
    public final String longText;
    public final int scale;
    public final int step;
    public final double offset;
    public final float index;
    /**
     * Filled by TimeAxisLabelsPixelComputer from the viewport; it stays zero until then.
     */
    public float xPos;
    public boolean shortStyle;

    /**
     * The parameters take offset before step, unlike the field order.
     */
    public TimeAxisLabel(String shortText, String longText, int scale, double offset, int step, float index) {
        this.shortText = shortText;
        this.longText = longText;
        this.scale = scale;
        this.step = step;
        this.offset = offset;
        this.index = index;
        // New labels start in short style, so getText returns shortText until setShortStyle(false)
        // is called.
        shortStyle = true;
    }

    public String getText() {
        if (shortStyle) return shortText;
        return longText;
    }

    public float getXPos() {
        return xPos;
    }

    public void setXPos(float xPos) {
        this.xPos = xPos;
    }

    public int getScale() {
        return scale;
    }

    public double getOffset() {
        return offset;
    }

    public int getStep() {
        return step;
    }

    public boolean isShortStyle() {
        return shortStyle;
    }

    public void setShortStyle(boolean shortStyle) {
        this.shortStyle = shortStyle;
    }

    public float getIndex() {
        return index;
    }
}
