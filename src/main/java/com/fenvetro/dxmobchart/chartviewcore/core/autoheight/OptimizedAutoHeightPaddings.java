/*
 * Caches the wrapped paddings' top and bottom values for the last area height, so both are fetched
 * again only when the height changes.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.autoheight;

public class OptimizedAutoHeightPaddings implements AutoHeightPaddings {

    public final AutoHeightPaddings paddings;

    public OptimizedAutoHeightPaddings(AutoHeightPaddings paddings) {
        this.paddings = paddings;
    }

    public Integer cachedKey;
    public int topValue, bottomValue;

    public final void updatePaddings(int areaHeight) {
        // Null means nothing is cached yet; the Integer is unboxed here, so heights are compared
        // by value.
        if (cachedKey == null || cachedKey != areaHeight) {
            cachedKey = areaHeight;
            topValue = paddings.getTop(areaHeight);
            bottomValue = paddings.getBottom(areaHeight);
        }
    }

    @Override
    public int getTop(int areaHeight) {
        updatePaddings(areaHeight);
        return topValue;
    }

    @Override
    public int getBottom(int areaHeight) {
        updatePaddings(areaHeight);
        return bottomValue;
    }

}
