/*
 * Carries the bracket style and the top y of the content area alongside the base pixel data; the
 * pixel computer writes both on each pass, and they are used when the brackets are drawn.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;

public class DrawingCycleBracketsPixelData extends DrawingPixelData {

    public DrawingCycleBracketsStyle style;
    public float topVisibleCoordinateY;

    public DrawingCycleBracketsStyle getStyle() {
        return style;
    }

    public float getTopVisibleCoordinateY() {
        return topVisibleCoordinateY;
    }

    public void setStyle(DrawingCycleBracketsStyle style) {
        this.style = style;
    }

    public void setTopVisibleCoordinateY(float topVisibleCoordinateY) {
        this.topVisibleCoordinateY = topVisibleCoordinateY;
    }
}
