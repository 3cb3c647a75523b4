/*
 * Mutable y-axis label holding text, y coordinate and width, set together through setValues so
 * that pooled instances can be refilled.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels;

/**
 * Label for y axis
 */
public class YAxisLabel {
    public float yCoordinate;
    public String text;
    public float width;

    public YAxisLabel() {
    }

    public YAxisLabel(String text, float yCoordinate) {
        // width still holds its default 0 at this point, so only the text and y come from the
        // arguments.
        setValues(text, yCoordinate, width);
    }

    public String getText() {
        return text;
    }

    public float getYCoordinate() {
        return yCoordinate;
    }

    public float getWidth() {
        return width;
    }

    public void setValues(String text, float yCoordinate, float width) {
        this.text = text;
        this.yCoordinate = yCoordinate;
        this.width = width;
    }
}
