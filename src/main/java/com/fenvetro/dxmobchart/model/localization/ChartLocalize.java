/*
 * Declares a lookup that returns localized text for a key, given a default.
 */
package com.fenvetro.dxmobchart.model.localization;

public interface ChartLocalize {

    String getString(String key, String defaultValue);

}
