package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Modes to describe work of drawer
 */
public enum DrawerMode {
    /** Work in default mode */
    DONE,
    /** Work in editing mode */
    EDIT;

    /*
     * Utility method to provide list of possible modes
     */
    public static DrawerMode[] getAllModes() {
        // Returns a fresh array on each call, so a caller can change it without affecting other
        // callers.
        return new DrawerMode[] {DONE, EDIT};
    }
}
