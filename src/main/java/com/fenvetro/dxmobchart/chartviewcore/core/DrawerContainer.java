package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Marker for elements that holds chart drawer
 */
public interface DrawerContainer {
    /**
     * Returns the drawer that this container holds.
     */
    CoreDrawer getDrawer();
}
