/*
 * Two bracket styles; getAllStyles returns a new array holding both on each call.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

public enum DrawingCycleBracketsStyle {

    ARCS,
    LINES;

    public static DrawingCycleBracketsStyle[] getAllStyles() {
        return new DrawingCycleBracketsStyle[] {ARCS, LINES};
    }
}
