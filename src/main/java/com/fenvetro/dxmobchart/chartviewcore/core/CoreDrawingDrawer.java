package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Marker for drawer whose work mode can be changed
 */
public interface CoreDrawingDrawer {
    /**
     * Sets other work mode for drawer
     */
    void setDrawerMode(DrawerMode drawerMode);
}
