package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Marker for drawer working with chart core
 */
public interface CoreDrawer {
    /**
     * Apply current chart settings to chart elements that can hold settings
     */
    void applySettings();
}
