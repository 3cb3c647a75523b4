/*
 * Holds one PlatformDependentUtils set by init. The getter throws IllegalStateException until init
 * gets a non-null value, and each later init replaces it.
 */
package com.fenvetro.tdmobile.ui.utils;

public class PlatformDependentUtilsFactory {

    private static PlatformDependentUtils platformDependentUtils;

    public static void init(PlatformDependentUtils _utils) {
        platformDependentUtils = _utils;
    }

    public static PlatformDependentUtils getPlatformDependentUtils() {
        if (platformDependentUtils == null) throw new IllegalStateException("not initialized");
        return platformDependentUtils;
    }

}
