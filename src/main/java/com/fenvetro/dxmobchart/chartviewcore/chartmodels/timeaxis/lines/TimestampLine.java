/*
 * Mutable pixel-space record for one vertical timestamp line: an x position plus the bottom and
 * top y it spans.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines;

public class TimestampLine {
    public float bottomYCoordinate;
    public float topYCoordinate;
    public float xCoordinate;

    public TimestampLine() {
    }

    /**
     * Routes through setValues, so an instance built here and one refilled later get the same
     * three fields in the same order.
     */
    public TimestampLine(float bottomYCoordinate, float topYCoordinate, float xCoordinate) {
        setValues(bottomYCoordinate, topYCoordinate, xCoordinate);
    }

    public float getBottomYCoordinate() {
        return bottomYCoordinate;
    }

    public float getTopYCoordinate() {
        return topYCoordinate;
    }

    public float getxCoordinate() {
        return xCoordinate;
    }

    public void setValues(float bottomYCoordinate, float topYCoordinate, float xCoordinate) {
        this.bottomYCoordinate = bottomYCoordinate;
        this.topYCoordinate = topYCoordinate;
        this.xCoordinate = xCoordinate;
    }
}
