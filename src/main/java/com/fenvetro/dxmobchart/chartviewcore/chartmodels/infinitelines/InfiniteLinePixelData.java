/*
 * Holds the two endpoints of one line segment in screen pixels. The line pixel computers fill it,
 * and the touch detectors read it.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

public class InfiniteLinePixelData extends PixelData {

    public float xStart;
    public float yStart;
    public float xEnd;
    public float yEnd;

    /**
     * Every coordinate stays 0 until setValues runs.
     */
    public InfiniteLinePixelData(){

    }

    public InfiniteLinePixelData(float xStart, float yStart, float xEnd, float yEnd) {
        setValues(xStart, yStart, xEnd, yEnd);
    }

    /**
     * Overwrites all four coordinates at once, so one instance can be refilled on each
     * recalculation without leftover values.
     */
    public void setValues(float xStart, float yStart, float xEnd, float yEnd) {
        this.xStart = xStart;
        this.yStart = yStart;
        this.xEnd = xEnd;
        this.yEnd = yEnd;
    }

    public float getXEnd() {
        return xEnd;
    }

    public float getXStart(){
        return xStart;
    }

    public float getYEnd(){
        return yEnd;
    }

    public float getYStart(){
        return yStart;
    }
}
