/*
 * Settings provider that copies another instance's element entries into its own; a null source is
 * ignored.
 */
package com.fenvetro.dxmobchart.model;

public class PersistentSettingsProvider extends IndividualSettingsProvider {

    public void load(PersistentSettingsProvider chartSettingsProvider) {
        if (chartSettingsProvider != null) {
            elements.putAll(chartSettingsProvider.elements);
        }
    }
}
