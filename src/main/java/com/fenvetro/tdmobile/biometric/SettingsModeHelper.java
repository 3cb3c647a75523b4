/*
 * Gathers the biometrics and push-notification checks used by settings. Each call is forwarded to
 * the injected Biometrics, NotificationsModel or CloudMessagesController, except the biometrics
 * preference, which is read from the encrypted preference store through the app component. Nothing
 * is cached here, so each call reflects the current state of those objects.
 */
package com.fenvetro.tdmobile.biometric;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.dagger.scopes.AppScope;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tdmobile.model.NotificationsModel;

import javax.inject.Inject;

@AppScope
public class SettingsModeHelper {
    public final NotificationsModel notificationsModel;
    public final CloudMessagesController cloudMessagesController;
    public final Biometrics biometrics;

    @Inject
    public SettingsModeHelper(NotificationsModel notificationsModel, CloudMessagesController cloudMessagesController, Biometrics biometrics) {
        this.notificationsModel = notificationsModel;
        this.cloudMessagesController = cloudMessagesController;
        this.biometrics = biometrics;
    }

    public boolean isBiometricsSupportedOnDevice() {
        return biometrics.isSupportedOnDevice();
    }

    /**
     * The user's biometrics switch from settings, kept in the encrypted preference store under
     * the pref_biometrics_mode_key string; off until the user turns it on (see AppSettings).
     */
    public boolean isBiometricsPreferenceEnabled(Context context) {
        return DI.getAppComponent().getEncryptedPreferenceDataStore()
                .getBoolean(context.getString(R.string.pref_biometrics_mode_key), false);
    }

    public boolean isNotificationsEnabled() {
        // Notifications count as on when the device is registered with the notifications model,
        // not from a local setting.
        return notificationsModel.isDeviceRegistered();
    }

    public boolean isNotificationsSupportedOnDevice() {
        return cloudMessagesController.isEnabled();
    }

    /**
     * Only starts an add or remove request for this device; no value is stored here, so the
     * outcome depends on the notifications model.
     */
    public void switchNotifications(boolean value) {
        if (value) {
            notificationsModel.requestAddDevice();
        } else {
            notificationsModel.requestRemoveDevice();
        }
    }
}
