package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios;

import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;

public class DrawingFibonacciTimeRatiosSettings extends DrawingFibonacciRatiosSettings {
    /**
     *  When {@code true}, ratios are measured from the end point of the drawing
     *  instead of its start point.
     */
    public boolean startRatioFromEnd;

    @Override
    public DrawingFibonacciTimeRatiosSettings clone() throws CloneNotSupportedException {
        return (DrawingFibonacciTimeRatiosSettings) super.clone();
    }

    public boolean isStartRatioFromEnd() {
        return startRatioFromEnd;
    }

    public void setStartRatioFromEnd(boolean startRatioFromEnd) {
        this.startRatioFromEnd = startRatioFromEnd;
    }
}
