package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Field should be NotNull
 */
public interface Identifiable {
    /**
     * Must never return null; GroupPanel calls equals on this value.
     */
    public DataKey getDataKey();
}
