/*
 * Builds and runs the app's main settings list: onCreate injects dependencies, inflates the
 * settings XML, and then runs one setup method for each entry. Each setup method attaches a
 * listener or removes the entry when the account or configuration does not support it. Language,
 * color inversion and theme changes relaunch the app through restartApp. The sign-in security
 * entries fetch an access token through a single shared RxJava subscription before opening their
 * screens. Lifecycle callbacks add and remove model listeners, pause and resume the list-data
 * handlers, and save the security helper's action id so it survives recreation.
 */
package com.fenvetro.tdmobile.tablet.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType;
import com.fenvetro.tdmobile.android.model.AccountModelHelper;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.disclosures.SettingsDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.LMSUtils;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.model.NotificationsModel;
import com.fenvetro.tdmobile.model.NotificationsModelListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.tablet.settings.data.PLDisplayMethodPreferenceViewModel;
import com.fenvetro.tdmobile.tablet.settings.security.SecurityPreferencesHelper;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tdmobile.utils.ToggleSettings;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO;
import com.fenvetro.tosmobile.model.SetDefaultAccountLO;
import com.fenratia.mobile.auth.presentation.AuthConfigurationActivity;
import com.fenratia.mobile.auth.presentation.AuthDeviceManagementActivity;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class SettingsFragment extends GenericSettingsFragment {

    public static final String LOG_TAG = "#SettingsFragment#";

    /**
     * Set by casting the host context in onAttach, so the fragment only works inside a
     * SettingsActivity. getTdApplication, the theme code and restartApp all read it, which means
     * they can only run after attach.
     */
    public SettingsActivity activity;
    /**
     * Created in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists. onSaveInstanceState checks for null for this reason.
     */
    public SecurityPreferencesHelper securityHelper;
    /**
     * Assigned in setupPushNotificationsPreference. onDisplayPreferenceDialog compares against it
     * by reference, so it must be the same instance that lives in the preference tree.
     */
    public NotificationListPreference notificationsPreference;
    /**
     * This field and the next one are compared by identity in onDisplayPreferenceDialog, which
     * shows the custom two-title dialog for them. Both stay null when the XML lacks the matching
     * key.
     */
    public CustomTitleListPreference volatilityPreference;
    public CustomTitleListPreference corporateActionsPreference;

    @Inject
    public Configuration configuration;
    @Inject
    public Installation installation;
    @Inject
    public CloudMessagesController cloudMessagesController;
    @Inject
    public ReleaseNotesModel releaseNotesModel;
    @Inject
    public ReleaseNotesIntentHelper releaseNotesIntentHelper;
    @Inject
    public SettingsModeHelper settingsModeHelper;
    @Inject
    public DisclosuresManager disclosuresManager;

    /**
     * Holds only the most recent token request. A second tap disposes the earlier subscription
     * before replacing the reference, and the latest one is disposed in onDestroyView.
     */
    public Disposable accessTokenDisposable;
    /**
     * Created only when the matching preference exists. Its constructor callback refreshes the
     * preference when the model data changes, and onPause and onResume pause and resume it.
     */
    public VolatilityModelHandler volatilityHandler;
    public MarkCorporateActionsModelHandler markCorporateActionsHandler;

    /**
     * Error consumer for requestMobileApproveToken's subscription, so a failed token request ends
     * here and no screen is opened.
     */
    public static void logPendingApproveError(Throwable throwable) {
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
    }

    /**
     * Error consumer for requestDeviceManagementToken, so a failed request opens no screen.
     */
    public static void logDeviceManagementError(Throwable throwable) {
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
    }

    /**
     * Error consumer for requestAuthConfigurationToken, so a failed request opens no screen.
     */
    public static void logAuthConfigurationError(Throwable throwable) {
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
    }

    @NonNull
    private TDApplication getTdApplication() {
        // Depends on activity, so it cannot be used before onAttach has run.
        return TDApplication.get(activity);
    }

    /**
     * See {@link Preference.OnPreferenceChangeListener#onPreferenceChange(Preference, Object)}!
     */
    public final Preference.OnPreferenceChangeListener languageChangeListener = (preference, newValue) -> {
        if (newValue instanceof String) {
            String languageTag = (String) newValue;
            TDApplication application = getTdApplication();
            application.setLanguage(languageTag);
            DI.getAppComponent().getClickstreamReporter().trackLanguage(application.getConfiguration().getLanguagePreference(), application.getResources(),
                R.string.lang_simp_chin_value, R.string.lang_trad_chin_value, R.string.lang_trad_hk_chin_value);
            preference.setSummary(((ListPreference) preference).getEntry());
            restartApp();
            return true;
        }
        return false;
    };

    /**
     * See {@link Preference.OnPreferenceChangeListener#onPreferenceChange(Preference, Object)}!
     */
    public final Preference.OnPreferenceChangeListener colorInversionChangeListener = (preference, newValue) -> {
        if (newValue instanceof Boolean) {
            ThemeManager.invalidateThemeData();
            restartApp();
            return true;
        }
        return false;
    };

    /**
     * See {@link Preference.OnPreferenceChangeListener#onPreferenceChange(Preference, Object)}!
     */
    public static boolean onSendStatisticsChange(Preference preference, Object newValue) {
        if (!(newValue instanceof Boolean)) {
            return false;
        }
        DI.getAppComponent().getAnalyticsManager().setEnabled((Boolean) newValue);
        return true;
    }

    /**
     * Replaces the content of R.id.fragment and adds the transaction to the back stack, so
     * pressing Back returns to this list.
     */
    public final boolean openPlDisplayMethodScreen(Preference preference) {
        PLDisplayMethodPreferenceFragment fragment = new PLDisplayMethodPreferenceFragment();
        getFragmentManager().beginTransaction().replace(R.id.fragment, fragment).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        return true;
    }

    public final boolean openCloseAccountScreen(Preference preference) {
        CloseAccountPreferenceFragment fragment = new CloseAccountPreferenceFragment();
        getFragmentManager().beginTransaction().replace(R.id.fragment, fragment).addToBackStack(null).commit();
        return true;
    }

    /**
     * Starts fetching the disclosures before the disclosure fragment is shown, so loading can
     * begin while the transaction commits.
     */
    public final boolean openDisclosuresScreen(Preference preference) {
        disclosuresManager.fetchAllDisclosures();
        SettingsDisclosureFragment fragment = new SettingsDisclosureFragment();
        getFragmentManager().beginTransaction().replace(R.id.fragment, fragment).addToBackStack(null).commit();
        return true;
    }

    /**
     * The summary is always the same fixed subtitle, whatever the Boolean is. The actual on or off
     * state goes to settingsModeHelper.
     */
    public final boolean onPushSwitchChanged(Preference preference, Object newValue) {
        if (!(newValue instanceof Boolean)) {
            return false;
        }
        notificationsPreference.setSummary(getPushNotificationsSubtitle());
        settingsModeHelper.switchNotifications((Boolean) newValue);
        return true;
    }

    public final boolean onPushNotificationsClicked(Preference preference) {
        openNotificationsSettings();
        return true;
    }

    /**
     * Passes the installed version name and the localized screen title to the intent helper, which
     * builds the release notes screen.
     */
    public final boolean onReleaseNotesClicked(Preference preference) {
        startActivity(releaseNotesIntentHelper.createReleaseNotesIntent(
                getTdApplication().getInstallationInfo().getGoogleVersionName(), getResources().getString(R.string.settings), true));
        return true;
    }

    /**
     * Stores the new flag in the configuration and sends a tap event with the same Boolean.
     * Non-Boolean values are rejected, so nothing is stored for them.
     */
    public final boolean onGroupByAccountChanged(Preference preference, Object newValue) {
        if (!(newValue instanceof Boolean)) {
            return false;
        }

        Boolean enabled = (Boolean) newValue;
        getTdApplication().getConfiguration().setGroupByAccount(enabled);

        DI.getAppComponent().getClickstreamReporter().trackEvent(AnalyticsTapEvent.GROUP_BY_ACCOUNT, enabled, null, null);
        return true;
    }

    /**
     * The flag is stored first, and clickstream then gets the text "on" or "off", for example
     * "off" when the box is cleared.
     */
    public final boolean onHelpSuggestionsChanged(Preference preference, Object newValue) {
        if (!(newValue instanceof Boolean)) {
            return false;
        }

        boolean enabled = (boolean) newValue;
        getTdApplication().getConfiguration().setHelpSuggestions(enabled);

        String trackMessage = enabled ? "on" : "off";
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.HELP_MODE, trackMessage);
        return true;
    }

    /**
     * The click handlers here and below only start an asynchronous token request. The screen opens
     * later, when the token arrives. Returning true marks the click as handled.
     */
    public final boolean onLmsSecurityClicked(Preference preference) {
        requestAuthConfigurationToken();
        return true;
    }

    public final boolean onDeviceManagementClicked(Preference preference) {
        requestDeviceManagementToken();
        return true;
    }

    public final boolean onLoginNotificationsClicked(Preference preference) {
        requestMobileApproveToken();
        return true;
    }

    /**
     * setTheme runs before isLightThemeEnabled is read, so the analytics and LMS calls see the
     * newly chosen theme. The LMS code is 1 for light and 2 for dark. The summary is refreshed
     * before the relaunch, and non-String values are rejected.
     */
    public final boolean onThemeSelected(ListPreference preference, Preference thePreference, Object newValue) {
        if (newValue instanceof String) {
            String value = (String) newValue;
            ThemeManager.setTheme(activity, value);

            DI.getAppComponent().getClickstreamReporter().trackTheme(ThemeManager.isLightThemeEnabled(activity));
            LMSUtils.setLMSTheme(ThemeManager.isLightThemeEnabled(activity) ? 1 : 2);

            ThemeManager.applySplashTheme(activity);
            updateThemeSummary(preference);
            restartApp();
            return true;
        }
        return false;
    }

    /**
     * The pattern receives two arguments, the store version name and an empty second argument.
     */
    public final String getVersionSummary() {
        Object[] summaryArgs = {installation.getGoogleVersionName(), ""};
        return getString(R.string.settings_menu_version_summary_pattern, summaryArgs);
    }

    /**
     * See {@link Preference.OnPreferenceChangeListener#onPreferenceChange(Preference, Object)}!
     */
    public static boolean onDefaultAccountChanged(
            ListPreference defaultAccountPreference, Preference preference, Object newValue) {
        String code = (String) newValue;
        SetDefaultAccountLO.getInstance().requestSetDefault(code);
        defaultAccountPreference.setValue(code);
        defaultAccountPreference.setSummary(AccountModelHelper.accountName(code));
        return true;
    }

    /**
     * Passes the chosen name to the handler. The handler then refreshes the list through the
     * callback given in setupVolatilityPreference.
     */
    public final boolean onVolatilityChanged(Preference preference, Object newValue) {
        if (newValue instanceof String) {
            volatilityHandler.setSelectedItem((String) newValue);
            return true;
        }
        return false;
    }

    /**
     * Used as the VolatilityModelHandler callback, so the list is rebuilt from the handler each
     * time its data changes.
     */
    public final void refreshVolatilityPreference() {
        updateListPreference(volatilityPreference, volatilityHandler);
    }

    /**
     * Same flow as onVolatilityChanged, but for the corporate actions handler.
     */
    public final boolean onMarkCorporateActionsChanged(Preference preference, Object newValue) {
        if (newValue instanceof String) {
            markCorporateActionsHandler.setSelectedItem((String) newValue);
            return true;
        }
        return false;
    }

    public final void refreshMarkCorporateActions() {
        updateListPreference(corporateActionsPreference, markCorporateActionsHandler);
    }

    /**
     * Outside guest pass the entry is taken out of its parent group. The click listener is
     * attached in either case and opens the close account screen.
     */
    public final void setupCloseAccountPreference() {
        Preference closeAccountPreference = findPreference(getString(R.string.pref_close_account_key));
        if (closeAccountPreference == null) {
            return;
        }

        if (!getTdApplication().getConfiguration().isGuestpass()) {
            removeCloseAccountPreference();
        }

        closeAccountPreference.setOnPreferenceClickListener(this::openCloseAccountScreen);
    }

    /**
     * Searches from the screen root and removes the entry from its direct parent, which works even
     * when the entry sits inside a nested category. A missing entry or a missing parent is
     * ignored.
     */
    public final void removeCloseAccountPreference() {
        Preference closeAccountPreference = getPreferenceScreen().findPreference(getString(R.string.pref_close_account_key));
        if (closeAccountPreference == null) {
            return;
        }

        if (closeAccountPreference.getParent() != null) {
            closeAccountPreference.getParent().removePreference(closeAccountPreference);
        }
    }

    /**
     * When cloud messaging is disabled, the entry and its related rows are removed and no
     * listeners are attached. Otherwise the current state is shown first, then the change and
     * click listeners are wired. The click opens NotificationsSettingsFragment, and
     * onDisplayPreferenceDialog ignores this preference.
     */
    public final void setupPushNotificationsPreference() {
        notificationsPreference = (NotificationListPreference) findPreference(getString(R.string.pref_push_switch_key));
        if (notificationsPreference == null) {
            return;
        }
        if (!cloudMessagesController.isEnabled()) {
            removeNotificationPreferences();
            return;
        }
        updatePushSwitchState();
        notificationsPreference.setOnPreferenceChangeListener(this::onPushSwitchChanged);
        notificationsPreference.getPreferenceManager().setOnDisplayPreferenceDialogListener(null);
        notificationsPreference.setOnPreferenceClickListener(this::onPushNotificationsClicked);
    }

    /**
     * Removes the divider, the storage row and the push entry, and looks for them only at the top
     * level of the screen.
     */
    public final void removeNotificationPreferences() {
        getPreferenceScreen().removePreference(findPreference(getString(R.string.pref_key_notifications_divider_key)));
        getPreferenceScreen().removePreference(findPreference(getString(R.string.pref_key_storage_notifications_key)));
        getPreferenceScreen().removePreference(notificationsPreference);
    }

    public final void setupGroupByAccountsPreference() {
        SwitchPreferenceWithScreen pref = (SwitchPreferenceWithScreen) findPreference(getString(R.string.pref_group_by_accounts_key));
        if (pref == null) {
            return;
        }

        pref.setOnPreferenceChangeListener(this::onGroupByAccountChanged);
    }

    public final void setupHelpSuggestionsPreference() {
        SwitchPreferenceWithScreen pref = (SwitchPreferenceWithScreen) findPreference(getString(R.string.pref_help_suggestions_key));
        if (pref == null) {
            return;
        }

        pref.setOnPreferenceChangeListener(this::onHelpSuggestionsChanged);
    }

    /**
     * Guest pass sessions lose all three sign-in security entries. If the security entry is
     * missing, the method returns early and the other two entries stay without listeners.
     * Otherwise each entry that is present gets a handler that first requests a token.
     */
    public final void setupLmsPreferences() {
        if (configuration.isGuestpass()) {
            removeLmsPreferences();
            return;
        }

        Preference securityPref = findPreference(getString(R.string.pref_lms_security_key));
        if (securityPref == null) {
            return;
        }

        Preference deviceManagementPref = findPreference(getString(R.string.pref_lms_device_management_key));

        Preference notificationPref = findPreference(getString(R.string.pref_check_login_notifications_key));

        securityPref.setOnPreferenceClickListener(this::onLmsSecurityClicked);
        if (deviceManagementPref != null) {
            deviceManagementPref.setOnPreferenceClickListener(this::onDeviceManagementClicked);
        }
        if (notificationPref != null) {
            notificationPref.setOnPreferenceClickListener(this::onLoginNotificationsClicked);
        }
    }

    /**
     * Each of the three entries is removed on its own, so one missing entry does not stop the
     * others from being removed.
     */
    public final void removeLmsPreferences() {
        Preference securityPref = getPreferenceScreen().findPreference(getString(R.string.pref_lms_security_key));
        if (securityPref != null && securityPref.getParent() != null) {
            securityPref.getParent().removePreference(securityPref);
        }

        Preference deviceManagementPref = getPreferenceScreen().findPreference(getString(R.string.pref_lms_device_management_key));
        if (deviceManagementPref != null && deviceManagementPref.getParent() != null) {
            deviceManagementPref.getParent().removePreference(deviceManagementPref);
        }

        Preference notificationPref = getPreferenceScreen().findPreference(getString(R.string.pref_check_login_notifications_key));
        if (notificationPref != null && notificationPref.getParent() != null) {
            notificationPref.getParent().removePreference(notificationPref);
        }
    }

    /**
     * Gives the list a default value only when no language has been saved yet. The summary is then
     * set from the current entry.
     */
    public final void setupLanguagePreference() {
        ListPreference languagePreference = (ListPreference) findPreference(getString(R.string.pref_language_key));
        if (languagePreference == null) {
            return;
        }
        if (!getTdApplication().getConfiguration().isLanguageSet()) {
            setDefaultLanguage(languagePreference);
        }

        languagePreference.setSummary(languagePreference.getEntry());
        languagePreference.setOnPreferenceChangeListener(languageChangeListener);
    }

    /**
     * Leaves the value unset in the Nougat Traditional Chinese case. Otherwise it picks the first
     * supported tag that matches the resource tag and falls back to the English value. For
     * example, a tag found in no list entry stores lang_eng_value.
     */
    public final void setDefaultLanguage(ListPreference preference) {
        if (L10nUtils.isNougatTraditionalChinese()) {
            return;
        }
        String languageTag = getString(R.string.current_language_tag);
        String[] availableLngs = getResources().getStringArray(R.array.language_values);
        // The match ignores case, and the matching list entry is what gets stored. For
        // example, "EN" matches the entry "en", and "en" is what gets saved.
        for (String lng : availableLngs) {
            if (lng.equalsIgnoreCase(languageTag)) {
                preference.setValue(lng);
                return;
            }
        }
        preference.setValue(getString(R.string.lang_eng_value));
    }

    /**
     * The checked state is taken from the stored configuration each time this runs.
     * setupVersionPreference also calls this method.
     */
    public final void setupSendStatisticsPreference() {
        SwitchPreferenceWithScreen pref = (SwitchPreferenceWithScreen) findPreference(getString(R.string.pref_send_statistics_key));
        if (pref == null) {
            return;
        }
        pref.setOnPreferenceChangeListener(SettingsFragment::onSendStatisticsChange);
        pref.setChecked(TDApplication.get(getContext()).getConfiguration().isSendStatistics());
    }

    /**
     * Shows the theme saved in ThemeManager when there is one, so the list matches the active
     * theme. The change listener captures the ListPreference so onThemeSelected can update its
     * summary.
     */
    public final void setupColorThemePreference() {
        ListPreference colorThemePreference = (ListPreference) findPreference(getString(R.string.pref_color_theme_key));
        if (colorThemePreference == null) {
            return;
        }

        if (ThemeManager.getSelectedThemeValue() != null) {
            colorThemePreference.setValue(ThemeManager.getSelectedThemeValue());
        }
        colorThemePreference.setOnPreferenceChangeListener((preference, value)
                -> onThemeSelected(colorThemePreference, preference, value));
        updateThemeSummary(colorThemePreference);
    }

    /**
     * The label comes from the theme that is actually applied, not from the list's stored value.
     */
    public final void updateThemeSummary(Preference preference) {
        int titleId = ThemeManager.isLightThemeEnabled(activity) ? R.string.theme_light_label : R.string.theme_dark_label;
        preference.setSummary(activity.getString(titleId));
    }

    /**
     * The handler is created before the first update so the list can be filled right away.
     * updateListPreference keeps the entry disabled until the handler has data.
     */
    public final void setupVolatilityPreference() {
        volatilityPreference = (CustomTitleListPreference) findPreference(getString(R.string.pref_volatility_key));
        if (volatilityPreference == null) {
            return;
        }

        volatilityHandler = new VolatilityModelHandler(this::refreshVolatilityPreference);
        setupCustomDialogTitles(volatilityPreference, R.string.volatility_dialog_title, R.string.volatility_dialog_sub_title);
        volatilityPreference.setOnPreferenceChangeListener(this::onVolatilityChanged);
        updateListPreference(volatilityPreference, volatilityHandler);
    }

    /**
     * When cost-basis P/L is not allowed, the entry is removed and nothing else happens. Otherwise
     * updatePlDisplaySummary does its own null check, so it can run before this method looks up
     * the preference.
     */
    public final void setupPlDisplayMethodPreference() {
        if (!ToggleSettings.INSTANCE.isCostBasisPLCalculationAllowed()) {
            removePlDisplayMethodPreference();
            return;
        }
        updatePlDisplaySummary();
        Preference plDisplayMethodPreference = findPreference(getString(R.string.pref_pl_display_method_key));
        if (plDisplayMethodPreference == null) {
            return;
        }
        plDisplayMethodPreference.setOnPreferenceClickListener(this::openPlDisplayMethodScreen);
    }

    /**
     * Same removal pattern as removeCloseAccountPreference: the entry is found from the root and
     * removed from its parent.
     */
    public final void removePlDisplayMethodPreference() {
        Preference plDisplayMethodPreference = getPreferenceScreen().findPreference(getString(R.string.pref_pl_display_method_key));
        if (plDisplayMethodPreference == null) {
            return;
        }

        if (plDisplayMethodPreference.getParent() != null) {
            plDisplayMethodPreference.getParent().removePreference(plDisplayMethodPreference);
        }
    }

    public final void setupColorInversionPreference() {
        CheckBoxPreference colorInversionPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_colors_inversion_key));
        if (colorInversionPreference == null) {
            return;
        }

        colorInversionPreference.setOnPreferenceChangeListener(colorInversionChangeListener);
    }

    /**
     * Entries hold the account names and entry values hold the account codes. The value and the
     * summary start at the current default account.
     */
    public final void setupDefaultAccountPreference() {
        ListPreference defaultAccountPreference =
                (ListPreference) findPreference(getString(R.string.pref_default_account_key));
        if (defaultAccountPreference == null) {
            return;
        }

        defaultAccountPreference.setEntries(AccountModelHelper.accountArray());
        defaultAccountPreference.setEntryValues(AccountModelHelper.accountCodes());
        defaultAccountPreference.setValue(AccountModelHelper.defaultAccountCode());
        defaultAccountPreference.setSummary(AccountModelHelper.defaultAccountName());
        defaultAccountPreference.setOnPreferenceChangeListener((preference, value)
                -> onDefaultAccountChanged(defaultAccountPreference, preference, value));
    }

    public final void setupDisclosuresPreference() {
        Preference disclosuresPreference =
                findPreference(getString(R.string.pref_view_disclosures_key));
        if (disclosuresPreference != null) {
            disclosuresPreference.setOnPreferenceClickListener(this::openDisclosuresScreen);
        }
    }

    /**
     * The version row shows the release notes title and opens release notes on click. Its summary
     * is the version text colored gray across its full length. It also sets up the send-statistics
     * switch.
     */
    public final void setupVersionPreference() {
        Preference versionPreference = findPreference(getString(R.string.pref_version_key));
        if (versionPreference == null) {
            return;
        }

        versionPreference.setTitle(getString(R.string.pref_release_notes_title));
        versionPreference.setOnPreferenceClickListener(this::onReleaseNotesClicked);
        SpannableString summaryString = new SpannableString(getVersionSummary());
        summaryString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_text)),
                0, summaryString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        versionPreference.setSummary(summaryString);
        setupSendStatisticsPreference();
    }

    /**
     * Same order as the volatility setup: create the handler, set the dialog titles, attach the
     * listener, then fill the list.
     */
    public final void setupMarkCorporateActionsPreference() {
        corporateActionsPreference = (CustomTitleListPreference) findPreference(getString(R.string.pref_mark_corporate_actions_key));
        if (corporateActionsPreference == null) {
            return;
        }
        markCorporateActionsHandler = new MarkCorporateActionsModelHandler(this::refreshMarkCorporateActions);
        setupCustomDialogTitles(corporateActionsPreference, R.string.mark_corporate_actions_dialog_title, R.string.mark_corporate_actions_dialog_sub_title);
        corporateActionsPreference.setOnPreferenceChangeListener(this::onMarkCorporateActionsChanged);
        updateListPreference(corporateActionsPreference, markCorporateActionsHandler);
    }

    /**
     * The subtitle resource is formatted with the tos_reg_sup string and then parsed as HTML, so
     * markup in that resource is rendered as styled text.
     */
    public final void setupCustomDialogTitles(CustomTitleListPreference preference,
                                         @StringRes int mainTitleRes,
                                         @StringRes int subTitleRes) {
        preference.setCustomDialogTitle(activity.getString(mainTitleRes));
        preference.setCustomDialogSubTitle(Html.fromHtml(activity.getString(subTitleRes, activity.getString(R.string.tos_reg_sup))));
    }

    /**
     * Entries and entry values are both the item names, so the stored value is the visible name.
     * The summary "%s" makes the ListPreference show its current entry. For example, names
     * ["A","B"] with index 1 show "B". Without data, the entry is only disabled.
     */
    public final void updateListPreference(CustomTitleListPreference preference, DynamicPropertiesModelHandler handler) {
        if (handler.hasData()) {
            preference.setEnabled(true);

            String names[] = handler.getItemsNames();
            int positionSelected = handler.getSelectedItemIndex();

            preference.setEntries(names);
            preference.setEntryValues(names);
            preference.setEnabled(true);
            preference.setSummary("%s");
            preference.setValueIndex(positionSelected);
        } else {
            preference.setEnabled(false);
        }
    }

    /**
     * Reads the display method text from the view model's companion on each call. The LiveData
     * observer triggers this method.
     */
    public final void updatePlDisplaySummary() {
        Preference preference = findPreference(getString(R.string.pref_pl_display_method_key));
        if (preference == null) {
            return;
        }
        preference.setSummary(PLDisplayMethodPreferenceViewModel.Companion.getText(getContext()));
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the whole current task and starts StartupActivity
     * as the new root. Finishing the activity also closes this screen.
     */
    public final void restartApp() {
        Intent startActivityIntent = new Intent(activity, StartupActivity.class);
        startActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startActivityIntent);
        activity.finish();
    }

    /**
     * Added to the back stack like the other nested screens, so Back returns to this list.
     */
    public final void openNotificationsSettings() {
        NotificationsSettingsFragment fragment = new NotificationsSettingsFragment();
        getFragmentManager().beginTransaction().replace(R.id.fragment, fragment).addToBackStack(null)
                .commit();
    }

    /**
     * Sets both the list value and the summary to the same fixed subtitle string.
     */
    public final void updatePushSwitchState() {
        ListPreference pushSwitchPreference = (ListPreference) findPreference(getString(R.string.pref_push_switch_key));
        if (pushSwitchPreference == null) {
            return;
        }
        NotificationsModel.getInstance();
        String summaryText = getPushNotificationsSubtitle();
        pushSwitchPreference.setValue(summaryText);
        pushSwitchPreference.setSummary(summaryText);
    }

    public final String getPushNotificationsSubtitle() {
        return getString(R.string.help_push_notifications_subtitle);
    }

    /**
     * Static bridge that the dynamic properties listener calls with SettingsFragment.this.
     */
    public static void updateProgressFromListener(SettingsFragment fragment, boolean show) {
        fragment.showProgress(show);
    }

    /**
     * Static bridge that all three notifications model callbacks call.
     */
    public static void refreshPushSwitchState(SettingsFragment fragment) {
        fragment.updatePushSwitchState();
    }

    /**
     * Uses the hosting generic activity's dialog, so showing and dismissing it both require an
     * attached activity.
     */
    public final void showProgress(boolean show) {
        if (show) {
            getGenericActivity().showProgressDialog(R.string.please_wait);
        } else {
            getGenericActivity().ensureProgressDialogDismissed();
        }
    }

    /**
     * All three token requests share accessTokenDisposable. For example, tapping device management
     * while a login notifications request is pending disposes that request, so only the device
     * management screen opens.
     */
    public final void requestMobileApproveToken() {
        if (accessTokenDisposable != null) { accessTokenDisposable.dispose(); }
        accessTokenDisposable = getTdApplication()
                .getProvidersCache()
                .get(AccessTokenProvider.class)
                .getAccessTokenSingle(AccessTokenType.SETTINGS, false)
                .subscribe(this::openMobileApproveScreen, SettingsFragment::logPendingApproveError);
    }

    public final void requestDeviceManagementToken() {
        if (accessTokenDisposable != null) { accessTokenDisposable.dispose(); }
        accessTokenDisposable = getTdApplication()
                .getProvidersCache()
                .get(AccessTokenProvider.class)
                .getAccessTokenSingle(AccessTokenType.SETTINGS, false)
                .subscribe(this::openDeviceManagementScreen, SettingsFragment::logDeviceManagementError);
    }

    public final void requestAuthConfigurationToken() {
        if (accessTokenDisposable != null) { accessTokenDisposable.dispose(); }
        accessTokenDisposable = getTdApplication()
                .getProvidersCache()
                .get(AccessTokenProvider.class)
                .getAccessTokenSingle(AccessTokenType.SETTINGS, false)
                .subscribe(this::openAuthConfigurationScreen, SettingsFragment::logAuthConfigurationError);
    }

    /**
     * The token can arrive after the fragment has been detached. In that case getContext is null
     * and no screen is started.
     */
    public final void openMobileApproveScreen(AccessToken accessToken) {
        if (getContext() == null) {
            return;
        }
        SharedLoginHelper.INSTANCE.setExternalAccessTokenType(AccessTokenType.SETTINGS);
        Intent intent = SharedLoginHelper.getPendingMobileApproveIntent(requireContext(), accessToken.getToken());
        startActivity(intent);
    }

    /**
     * Sets the external token type before starting device management with the token, the localized
     * title and the ToS style.
     */
    public final void openDeviceManagementScreen(AccessToken accessToken) {
        if (getContext() == null) {
            return;
        }
        SharedLoginHelper.INSTANCE.setExternalAccessTokenType(AccessTokenType.SETTINGS);
        AuthDeviceManagementActivity.Companion.start(requireContext(), getString(R.string.lms_app_management_title), com.fenratia.mobile.design.R.style.ToS, accessToken.getToken());
    }

    /**
     * Checks for a detached fragment in the same way, then starts auth configuration with its
     * title and the ToS style.
     */
    public final void openAuthConfigurationScreen(AccessToken accessToken) {
        if (getContext() == null) {
            return;
        }
        SharedLoginHelper.INSTANCE.setExternalAccessTokenType(AccessTokenType.SETTINGS);
        AuthConfigurationActivity.Companion.start(requireContext(), getString(R.string.sws_auth_config_title), com.fenratia.mobile.design.R.style.ToS);
    }

    /**
     * Clears the failure flag before showing the dialog, so the next onResume does not show it
     * again.
     */
    public final void showReleaseNotesUnavailable() {
        releaseNotesModel.setFetchReleaseNotesFailureStatus(false);
        SimpleAlertDialog.showDialog(getContext(),
                getString(R.string.release_notes_content_unavailable_title),
                getString(R.string.release_notes_content_unavailable_message),
                getString(R.string.release_notes_content_unavailable_button), false);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.settings);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // nothing to do here. all code is in onCreate method
    }

    /**
     * Injection must come before the setup calls because several of them read the injected fields.
     * The XML must be loaded before any findPreference call. setupSendStatisticsPreference runs
     * here and also inside setupVersionPreference.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);
        addPreferencesFromResource(R.xml.settings);
        setupGroupByAccountsPreference();
        setupDefaultAccountPreference();
        setupHelpSuggestionsPreference();
        setupLmsPreferences();
        setupLanguagePreference();
        setupColorInversionPreference();
        setupVolatilityPreference();
        setupPlDisplayMethodPreference();
        setupMarkCorporateActionsPreference();
        setupColorThemePreference();
        setupVersionPreference();
        setupDisclosuresPreference();
        setupSendStatisticsPreference();
        setupPushNotificationsPreference();
        setupCloseAccountPreference();
    }

    /**
     * Ignores the emitted value and reads the summary again through updatePlDisplaySummary.
     */
    public final Observer<PLDisplayMethodTO> plDisplayMethodObserver =
            (Observer<PLDisplayMethodTO>)
                    (plDisplayMethodTO -> updatePlDisplaySummary());

    /**
     * Observing with the view lifecycle owner stops the updates when the view is destroyed, even
     * if the fragment itself stays alive.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PLDisplayMethodPreferenceViewModel viewModel =
                new ViewModelProvider(this)
                        .get(PLDisplayMethodPreferenceViewModel.class);
        viewModel
                .getPlDisplayMethodPreferenceLiveData()
                .observe(getViewLifecycleOwner(), plDisplayMethodObserver);
    }

    /**
     * The volatility and corporate actions entries get a PreferenceDialogFragment with a title and
     * a formatted subtitle. The target fragment lets the dialog report the chosen value back here.
     * The notifications entry is deliberately ignored because its click listener handles it, and
     * every other dialog falls back to the default behavior.
     */
    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        if (preference == volatilityPreference) {
            final PreferenceDialogFragment dialogFragment = PreferenceDialogFragment.newInstance(preference.getKey(),
                    getString(R.string.volatility_dialog_title),
                    getString(R.string.volatility_dialog_sub_title, getString(R.string.tos_reg_sup)));
            dialogFragment.setTargetFragment(this, 0);
            dialogFragment.show(getFragmentManager(), "android.support.v7.preference.PreferenceFragment.DIALOG");
        } else if (preference == corporateActionsPreference) {
            final PreferenceDialogFragment dialogFragment = PreferenceDialogFragment.newInstance(preference.getKey(),
                    getString(R.string.mark_corporate_actions_dialog_title),
                    getString(R.string.mark_corporate_actions_dialog_sub_title, getString(R.string.tos_reg_sup)));
            dialogFragment.setTargetFragment(this, 0);
            dialogFragment.show(getFragmentManager(), "android.support.v7.preference.PreferenceFragment.DIALOG");
        } else if (preference == notificationsPreference) {
            // handled in onPreferenceClick
        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }


    /**
     * savedInstanceState can be null on first creation. actionIdFromBundle reads the security
     * action id that onSaveInstanceState stored.
     */
    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        securityHelper = new SecurityPreferencesHelper(
                getViewLifecycleOwner(),
                this,
                requireContext(),
                actionIdFromBundle(savedInstanceState));
        return view;
    }

    /**
     * The cast fails if the host context is not a SettingsActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (SettingsActivity) context;
    }

    /**
     * Only up-to-date changes matter here: the progress dialog is shown while the properties are
     * out of date and hidden once they are up to date.
     */
    public final DynamicPropertiesListener dynamicPropertiesListener = new DynamicPropertiesListener() {

        @Override
        public void onPropertyChangeFailed(DynamicPropertiesChange change, String reason) {/*do nothing*/}

        @Override
        public void onPropertiesChanged(DynamicPropertiesChange change) {/*do nothing*/}

        @Override
        public void onPropertiesUpToDateChanged(boolean upToDate) {
            updateProgressFromListener(SettingsFragment.this, !upToDate);
        }
    };

    /**
     * Device list updates, errors and parameter updates all lead to the same push summary refresh.
     */
    public final NotificationsModelListener notificationsListener = new NotificationsModelListenerTemplate() {

        @Override
        public void onDeviceListUpdated() {
            refreshPushSwitchState(SettingsFragment.this);
        }

        @Override
        public void onError(String errorMessage) {
            super.onError(errorMessage);
            refreshPushSwitchState(SettingsFragment.this);
        }

        @Override
        public void onParamsUpdated() {
            super.onParamsUpdated();
            refreshPushSwitchState(SettingsFragment.this);
        }
    };

    /**
     * Undoes each registration made in onResume. The notifications listener is removed only when
     * cloud messaging is enabled, which matches the condition used to add it.
     */
    @Override
    public void onPause() {
        DynamicPropertiesModel.getInstance().removeListener(dynamicPropertiesListener);
        volatilityHandler.pause();
        markCorporateActionsHandler.pause();
        if (cloudMessagesController.isEnabled()) {
            NotificationsModel.getInstance().removeNotificationsListener(notificationsListener);
        }
        super.onPause();
    }

    /**
     * The progress dialog first reflects the current up-to-date state, and after that the
     * registered listener keeps it in sync. A release notes fetch failure recorded earlier is
     * reported here.
     */
    @Override
    public void onResume() {
        super.onResume();
        showProgress(!DynamicPropertiesModel.getInstance().isUpToDate());
        DynamicPropertiesModel.getInstance().addListener(dynamicPropertiesListener);
        volatilityHandler.resume();
        markCorporateActionsHandler.resume();
        if (cloudMessagesController.isEnabled()) {
            NotificationsModel.getInstance().addNotificationsListener(notificationsListener);
            updatePushSwitchState();
        }
        if (releaseNotesModel.getFetchReleaseNotesFailureStatus()) {
            showReleaseNotesUnavailable();
        }
    }

    /**
     * Calls onPrepareForRemoval on the push entry when setup assigned it.
     */
    @Override
    public void onDestroy() {
        if (notificationsPreference != null) {
            notificationsPreference.onPrepareForRemoval();
        }
        super.onDestroy();
    }

    /**
     * Disposes a pending token request, so no token callback can start a screen after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        securityHelper = null;
        if (accessTokenDisposable != null && !accessTokenDisposable.isDisposed()) {
            accessTokenDisposable.dispose();
            accessTokenDisposable = null;
        }
    }

    /**
     * Saves the security action id only while the helper exists, which is between onCreateView and
     * onDestroyView, so onCreateView can restore it.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (securityHelper != null) {
            actionIdToBundle(
                    outState,
                    securityHelper.getSecurityActionId());
        }
    }
}
