/*
 * One immutable legend entry ready to draw: its text with the trailing space the layout appends,
 * its color, and the x and y pixel position the layout chose.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend;

public class LegendPixelItem {

    public final String legend;
    public final Integer color;
    public final float x;
    public final float y;

    public LegendPixelItem(String legend, Integer color, float x, float y) {
        this.legend = legend;
        this.color = color;
        this.x = x;
        this.y = y;
    }

    public Integer getColor() {
        return color;
    }

    public String getLegend() {
        return legend;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

}
