package com.fenvetro.dxmobchart.chartviewcore.core.autoheight;

/**
 * A class that holds values to draw grid lines for an automatically calculated chart panel height
 */
public class AutoHeightValues {

    /**
     * Public fields let an algorithm refill one instance on every call instead of allocating a new
     * one.
     */
    public double topControlValue;
    public double bottomControlValue;
    public double gridLowestValue;
    public double gridStepValue;

    /**
     * Returns the value that is located at the top of the chart panel. It is not necessarily a grid value
     * @return the value that is at the top of the chart panel or area
     */
    public double getTopControlValue() {
        return topControlValue;
    }

    /**
     * Returns the value that is located at the bottom of the chart panel. It is not necessarily a grid value
     * @return the value that is at the bottom of the chart panel or area (can be a negative number)
     */
    public double getBottomControlValue() {
        return bottomControlValue;
    }

    /**
     * Returns the lowest grid line value
     * @return the grid line value
     */
    public double getGridLowestValue() {
        return gridLowestValue;
    }

    /**
     * Returns the interval between grid lines
     * @return the spacing between grid lines
     */
    public double getGridStepValue() {
        return gridStepValue;
    }

    /**
     * Setters exist so a reused instance can be overwritten in place; callers holding an earlier
     * reference see the new values.
     */
    public void setBottomControlValue(double bottomControlValue) {
        this.bottomControlValue = bottomControlValue;
    }

    public void setGridLowestValue(double gridLowestValue) {
        this.gridLowestValue = gridLowestValue;
    }

    public void setGridStepValue(double gridStepValue) {
        this.gridStepValue = gridStepValue;
    }

    public void setTopControlValue(double topControlValue) {
        this.topControlValue = topControlValue;
    }
}
