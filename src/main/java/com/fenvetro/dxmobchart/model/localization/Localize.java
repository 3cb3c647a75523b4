/*
 * Resolves a localized string through the platform factory's ChartLocalize and returns the default
 * directly when the key is null.
 */
package com.fenvetro.dxmobchart.model.localization;

import com.fenvetro.dxmobchart.model.PlatformDependentChartFactory;

public class Localize {

    public static String getString(String key, String defaultValue) {
        return key != null ? PlatformDependentChartFactory
                .getInstance().getChartLocalize().getString(key, defaultValue) : defaultValue;
    }
}
