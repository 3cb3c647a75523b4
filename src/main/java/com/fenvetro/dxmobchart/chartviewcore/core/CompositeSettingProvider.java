/*
 * A SettingsProvider that also lets callers add and remove other providers.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public interface CompositeSettingProvider extends SettingsProvider {

    /*
     * Adds new provider
     */
    public void addProvider(SettingsProvider provider);

    public void removeProvider(SettingsProvider provider);
}
