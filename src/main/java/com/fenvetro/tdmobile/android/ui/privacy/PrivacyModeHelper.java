/*
 * Keeps privacy-mode state in two places: a boolean persisted in the encrypted preference store
 * under a key read from string resources, and a process-wide static autolock flag. The effective
 * state is the OR of the two. Each setter changes its own source, then reloads the balances
 * provider so views that show balances redraw, and then notifies its own static listener list.
 * setPrivacyModeOn writes and notifies only when the stored value differs, while
 * setAutolockPrivacyOn refreshes and notifies on every call. Listener registrations stay in the
 * static lists until they are removed.
 */
package com.fenvetro.tdmobile.android.ui.privacy;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesDataProvider;
import com.fenvetro.tdmobile.dagger.DI;

import java.util.ArrayList;
import java.util.List;

public class PrivacyModeHelper {

    /**
     * In-memory only, so it resets to false whenever the process restarts. Only
     * setAutolockPrivacyOn should change it, because that is the path that refreshes balances and
     * notifies autolock listeners.
     */
    public static boolean autolockPrivacyOn = false;

    /**
     * The lists are plain ArrayLists and are iterated directly. A listener that adds or removes
     * itself during a notify loop would change the list while it is being iterated.
     */
    public static final List<AutoLockListener> autoLockListeners = new ArrayList<>();
    public static final List<PrivacyModeStateListener> privacyModeStateListeners = new ArrayList<>();

    public static boolean readPrivacyModePreference(Context context) {
        return DI.getAppComponent().getEncryptedPreferenceDataStore().getBoolean(getPreferenceKey(context), false);
    }

    public static void addAutoLockListener(AutoLockListener listener) {
        autoLockListeners.add(listener);
    }

    public static void addPrivacyModeStateListener(PrivacyModeStateListener listener) {
        privacyModeStateListeners.add(listener);
    }

    public static void notifyPrivacyModeChanged() {
        for (PrivacyModeStateListener listener : privacyModeStateListeners) {
            listener.onPrivacyModeChanged();
        }
    }

    public static void refreshBalances(Context context) {
        BalancesDataProvider balanced =
                TDApplication.get(context).getProvidersCache().get(BalancesDataProvider.class);
        // Calls dataChanged with the provider's current live object so its observers re-render
        // with the new privacy state, then subscribes again for balance updates.
        balanced.dataChanged(balanced.getLiveObject());
        balanced.subscribeForBalances();
    }

    public static void savePrivacyModePreference(Context context, boolean value) {
        DI.getAppComponent().getEncryptedPreferenceDataStore().putBoolean(getPreferenceKey(context), value);
        refreshBalances(context);
    }

    public static boolean getAutolockPrivacyOn() {
        return autolockPrivacyOn;
    }

    public static String getPreferenceKey(Context context) {
        return context.getString(R.string.pref_privacy_mode_key);
    }

    public static boolean isPrivacyModeEnabled(Context context) {
        // True if either source is on. For example, a stored false plus autolock true gives true.
        return isPrivacyModeOn(context) || getAutolockPrivacyOn();
    }

    public static boolean isPrivacyModeOn(Context context) {
        return readPrivacyModePreference(context);
    }

    public static void notifyAutoLockState() {
        for (AutoLockListener listener : autoLockListeners) {
            listener.onAutolockState(autolockPrivacyOn);
        }
    }

    public static void removeAutoLockListener(AutoLockListener listener) {
        autoLockListeners.remove(listener);
    }

    public static void removePrivacyModeStateListener(PrivacyModeStateListener listener) {
        privacyModeStateListeners.remove(listener);
    }

    /**
     * Order matters: the flag is set before refreshing and notifying, so balances and listeners
     * read the new value.
     */
    public static void setAutolockPrivacyOn(Context context, boolean autolockPrivacyOn) {
        PrivacyModeHelper.autolockPrivacyOn = autolockPrivacyOn;
        refreshBalances(context);
        notifyAutoLockState();
    }

    public static void setPrivacyModeOn(Context context, boolean value) {
        // Skipping equal values avoids a redundant preference write, a balances reload and a
        // listener notification.
        if (value != isPrivacyModeOn(context)) {
            savePrivacyModePreference(context, value);
            notifyPrivacyModeChanged();
        }
    }

    public interface AutoLockListener {
        void onAutolockState(boolean autolock);
    }
}
