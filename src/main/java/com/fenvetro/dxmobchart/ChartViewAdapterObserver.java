package com.fenvetro.dxmobchart;

import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;

import javax.annotation.Nonnull;

/**
 * Receives notifications about chart data and structure changes.
 */
public interface ChartViewAdapterObserver {

    /**
     * Called when data changes but the panel tree stays the same.
     */
    void onDataChanged();

    /**
     * Called with the new root panel, never null, when panels are rebuilt.
     */
    void onStructureChanged(@Nonnull GroupPanel<?> newRootPanel);
}
