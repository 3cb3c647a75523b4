/*
 * Read-only view of a panel's pixel bounds, content area, value and index range, and paddings,
 * plus conversions between pixels and values or indices. PixelComputer reads the panel bounds for
 * clipping and the control indices and content values to decide whether anything is visible.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public interface Viewport {

    // Panel
    public abstract int getTopY();
    public abstract int getLeftX();
    public abstract int getRightX();
    public abstract int getBottomY();
    public abstract int getPanelHeight();
    public abstract int getPanelWidth();

    // Content
    public abstract int getContentLeft();

    public abstract int getContentTop();

    public abstract int getContentBottom();

    public abstract int getContentRight();

    public abstract int getContentHeight();

    public abstract int getContentWidth();

    // Content top/bottom border
    public abstract double getTopContentValue();

    public abstract double getBottomContentValue();
    
    // Content top/bottom border include right/left indexes paddings
    public abstract double getTopControlValue();

    public abstract double getBottomControlValue();

    // Right / left index include right/left padding indexes
    public abstract float getRightControlIndex();

    /**
     * Fractional; PixelComputer truncates it to an int, while it rounds the right index.
     */
    public abstract float getLeftControlIndex();

    // Content paddings
    public abstract int getContentPaddingTop();

    public abstract int getContentPaddingRight();

    public abstract int getContentPaddingBottom();

    public abstract int getContentPaddingLeft();

    public abstract int getTopControlValuePadding();

    public abstract int getBottomControlValuePadding();

    public abstract int getLeftControlIndexPadding();

    public abstract int getRightControlIndexPadding();

    // Calculations with X Y coordinates
    public abstract float getYByValue(double value);

    /**
     * getXByIndex and getYByValue map data to pixels; getIndexByX and getValueByY go the other
     * way.
     */
    public abstract float getXByIndex(double index);

    public abstract double getValueByY(float y);

    public abstract float getIndexByX(float x);

    // Grid
    public abstract double getGridStepValue();

    public abstract double getGridLowestValue();

    // Auxiliary
    public abstract double getPxToValueFactor();

    public abstract double getIndexSpace();

}
