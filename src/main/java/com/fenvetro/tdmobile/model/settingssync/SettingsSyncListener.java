/*
 * Callbacks that SettingsSyncEvent.fire invokes, one per sync outcome.
 */
package com.fenvetro.tdmobile.model.settingssync;

public interface SettingsSyncListener {
    void settingsUpToDate();
    void settingsSyncError();
    void settingsDataUpdated();
}
