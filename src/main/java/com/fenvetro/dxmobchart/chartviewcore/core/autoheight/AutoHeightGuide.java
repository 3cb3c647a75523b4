package com.fenvetro.dxmobchart.chartviewcore.core.autoheight;

/**
 * An interface that provides access to information required to draw grid lines
 * for an automatically calculated chart panel height
 */
public interface AutoHeightGuide {
    /**
     * Returns an instance of {@link AutoHeightValues} based on the currently visible range, canvas height
     * and other call parameters
     * @param beginIndex The currently visible range begin index as a float
     * @param endIndex The currently visible range end index as a float
     * @param areaHeight The canvas or panel height
     * @return An instance of {@link AutoHeightValues}
     */
    AutoHeightValues getAutoHeightValues(float beginIndex, float endIndex, int areaHeight);
}
