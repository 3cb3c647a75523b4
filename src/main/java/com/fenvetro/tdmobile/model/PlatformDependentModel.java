/*
 * Services the shared model needs from the host platform: alerts, keyed storage, UUIDs,
 * localization helpers, settings sync and system sounds, supplied through
 * PlatformDependentModelFactory.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tdmobile.model.localization.ApiL10nHelper;
import com.fenvetro.tdmobile.model.localization.L10nHelper;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncFactory;

public interface PlatformDependentModel {
    void showAlert(String title, String message);
    DataStorage getStorage(String key);
    String getRandomUUID();
    L10nHelper getL10nHelper();
    ApiL10nHelper getApiL10nHelper();
    SettingsSyncFactory getSettingsSyncFactory();
    SystemSoundsPlayer getSystemSoundsPlayer();
}
