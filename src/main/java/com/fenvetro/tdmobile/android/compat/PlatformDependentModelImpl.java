/*
 * Android side of the platform hooks the shared model needs: localization helpers, sound playback,
 * alert display, named data storage, random ids and the settings sync factory. The helpers and the
 * sound player are built once in the constructor and reused. Storage is fetched from the app's
 * dependency graph on each call, alerts go out as events on the UI event bus, and the sync factory
 * is created on first request.
 */
package com.fenvetro.tdmobile.android.compat;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModel;
import com.fenvetro.tdmobile.model.SystemSoundsPlayer;
import com.fenvetro.tdmobile.model.localization.ApiL10nHelper;
import com.fenvetro.tdmobile.model.localization.L10nHelper;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncFactory;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;

import java.util.UUID;

public class PlatformDependentModelImpl implements PlatformDependentModel {
    protected static final String LOG_TAG = "PlatformDependentModel";

    public final TDApplication application;
    public final L10nHelperImpl l10nHelper;
    public final ApiL10nHelperImpl apiL10nHelper = new ApiL10nHelperImpl();
    public final SecurityActionManager securityActionManager;
    public final SystemSoundsPlayer systemSoundsPlayer;
    public volatile SettingsSyncFactory settingsSyncFactory;

    public PlatformDependentModelImpl(TDApplication application, SecurityActionManager securityActionHandler) {
        this.application = application;
        this.securityActionManager = securityActionHandler;
        systemSoundsPlayer = new SystemSoundsPlayerImpl(application);
        // Constructing L10nHelperImpl also registers a locale-change receiver on the application.
        l10nHelper = new L10nHelperImpl(application);
    }

    @Override
    public L10nHelper getL10nHelper() {
        return l10nHelper;
    }

    @Override
    public ApiL10nHelper getApiL10nHelper() {
        return apiL10nHelper;
    }

    @Override
    public SystemSoundsPlayer getSystemSoundsPlayer() {
        return systemSoundsPlayer;
    }


    @Override
    public void showAlert(String message, String debugInfo) {
        // This only publishes an event; no dialog is built here.
        application.getUiEventBus().publishEvent(new ShowAlertDialogEvent(message, debugInfo));
    }

    @Override
    public DataStorage getStorage(String name) {
        return DI.getAppComponent().getDataStorageFactory().getStorage(name);
    }


    @Override
    public String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

    @Override
    public SettingsSyncFactory getSettingsSyncFactory() {
        // The volatile field lets later calls skip the lock once the factory exists. The second
        // check inside the lock stops two racing threads from each building one.
        if (settingsSyncFactory == null) {
            synchronized (PlatformDependentModelImpl.class) {
                if (settingsSyncFactory == null) {
                    settingsSyncFactory = new SettingsSyncFactory(new SettingsSyncModel());
                }
            }
        }
        return settingsSyncFactory;
    }
}
