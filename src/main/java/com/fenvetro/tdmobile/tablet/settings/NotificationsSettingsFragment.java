/*
 * Shows the notification settings screen from an XML preference resource and keeps its
 * push-notification switch in step with the shared notifications model. onCreate injects the
 * dependencies, then builds a PushNotificationsSettingsHolder from the app configuration, the
 * account-update-notification flag, the settings mode helper and the activity's UI event bus.
 * Between onResume and onPause the listener is registered with the model. Each device list update,
 * parameter update or error then refreshes the switch through the holder.
 */
package com.fenvetro.tdmobile.tablet.settings;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.NotificationsModel;
import com.fenvetro.tdmobile.model.NotificationsModelListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;

import javax.inject.Inject;

public class NotificationsSettingsFragment extends GenericSettingsFragment {
    public final NotificationsModel notificationsModel = NotificationsModel.getInstance();
    @SuppressWarnings("NotNullFieldNotInitialized")
    public PushNotificationsSettingsHolder pushNotificationsHolder;

    @Inject
    public DynamicPropertiesModel dynamicPropertiesModel;

    @Inject
    public SettingsModeHelper settingsModeHelper;

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.pref_notifications_title);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration conf = getGenericActivity().getTDApplication().getConfiguration();
        // Injection has to come before the holder is built, because the constructor call below
        // reads dynamicPropertiesModel and settingsModeHelper, which are null until this call
        // fills them.
        DI.getAppComponent().inject(this);
        pushNotificationsHolder = new PushNotificationsSettingsHolder(conf, this, dynamicPropertiesModel.isAccountUpdateNotificationAllowed(), settingsModeHelper, getGenericActivity().getUiEventBus());

        setHasOptionsMenu(true);

    }


    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.notifications_settings, rootKey);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is removed before the holder pauses and added only after it resumes, so it
        // is registered only while the holder is in its resumed state.
        notificationsModel.removeNotificationsListener(listener);
        pushNotificationsHolder.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        pushNotificationsHolder.onResume();
        notificationsModel.addNotificationsListener(listener);
    }

    /**
     * The switch is redrawn on errors as well as on successful updates; onError still runs the
     * template's own handling before the redraw.
     */
    public final NotificationsModelListener listener = new NotificationsModelListenerTemplate() {
        @Override
        public void onDeviceListUpdated() {
            pushNotificationsHolder.updateNotificationsSwitch();
        }

        @Override
        public void onError(String errorMessage) {
            super.onError(errorMessage);
            pushNotificationsHolder.updateNotificationsSwitch();
        }

        @Override
        public void onParamsUpdated() {
            pushNotificationsHolder.updateNotificationsSwitch();
        }
    };
}
