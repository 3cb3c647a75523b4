package com.fenvetro.dxmobchart.chartviewcore.core.autoheight;

/**
 * An interface for calculating autoheight values based on input parameters.
 * To be used with {@link DefaultAutoHeightGuide}
 */
public interface AutoHeightAlgorithm {
    /**
     * Calculates autoheight values based on the given min and max values and canvas height.
     * If the return object is mutable it is recommended to reuse it's instance between calls
     * @param min The minimum value
     * @param max The maximum value
     * @param areaHeight The canvas height
     * @return An instance of {@link AutoHeightValues}
     */
    AutoHeightValues calculate(double min, double max, int areaHeight);
}
