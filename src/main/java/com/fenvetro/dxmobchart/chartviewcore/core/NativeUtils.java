package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Support interface for presenting native information about
 * screen characteristics and TextMeasurers
 */
public interface NativeUtils extends TextMeasurerFactory {
    /**
     * Returns screen density
     */
    public float getScreenDensity();
}
