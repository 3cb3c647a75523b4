/*
 * Holds one horizontal grid line in pixels: the x where it starts, the x where it ends, and the y
 * it runs along. setValues rewrites all three at once, so an instance can be refilled rather than
 * replaced.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines;

public class YAxisLine {

    public float xStart;
    public float xEnd;
    public float yCoordinate;

    /**
     * Leaves all three coordinates at 0 until setValues is called.
     */
    public YAxisLine() {}

    public YAxisLine(float xStart, float xEnd, float yCoordinate) {
        setValues(xStart, xEnd, yCoordinate);
    }

    public float getXEnd() {
        return xEnd;
    }

    public float getXStart() {
        return xStart;
    }

    public float getYCoordinate() {
        return yCoordinate;
    }

    public void setValues(float xStart, float xEnd, float yCoordinate) {
        this.xStart = xStart;
        this.xEnd = xEnd;
        this.yCoordinate = yCoordinate;
    }
}
