/*
 * Binds the push-notification section of a settings screen to NotificationsModel. The constructor
 * looks up six switches under one preference group, wires each one to a change handler, and starts
 * with the category switches disabled. Category toggles write straight into the model. The master
 * switch rejects every click: turning it off opens a SimpleConfirmationDialog, and turning it on
 * enables every category. The dialog's answer comes back later as a ScreenResultEvent on the
 * UiEventBus. The host must pair onResume with onPause, because they subscribe and unsubscribe
 * both listeners, and onResume also asks the model for fresh settings.
 */
package com.fenvetro.tdmobile.tablet.settings

import androidx.compose.runtime.internal.StabilityInferred
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreferenceCompat
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.biometric.SettingsModeHelper
import com.fenvetro.tdmobile.model.NotificationsModel
import com.fenvetro.tdmobile.tablet.settings.NotificationsModelListenerTemplate
import com.fenvetro.tdmobile.ui.ScreenResultEvent
import com.fenvetro.tosmobile.api.PushNotificationSettingsTO
import com.fenvetro.tosmobile.model.PushNotificationSettingsLO

@StabilityInferred(parameters = 0)
class PushNotificationsSettingsHolder(
    private val configuration: Configuration,
    private val preferenceFragment: PreferenceFragmentCompat,
    private val accountUpdateEnabled: Boolean,
    private val settingsModeHelper: SettingsModeHelper,
    private val uiEventBus: UiEventBus
) {
    /**
     * Each switch is resolved in init with a non-null assertion, so a missing key in the
     * preference XML makes construction throw a NullPointerException.
     */
    private val orderFillsSwitch: SwitchPreferenceCompat
    private val alertsSwitch: SwitchPreferenceCompat
    private val chatMessagesSwitch: SwitchPreferenceCompat
    private val announcementsSwitch: SwitchPreferenceCompat
    private val accountUpdateSwitch: SwitchPreferenceCompat
    private val pushNotificationsSwitch: SwitchPreferenceCompat
    private val notificationsModel: NotificationsModel = NotificationsModel.getInstance()
    private val registrationModel: NotificationsModel = NotificationsModel.getInstance()
    var settings: PushNotificationSettingsTO? = null
    private var pushSettings: PushNotificationSettingsLO? = null
    /**
     * Holds the last value the master switch was toggled to; it is read only inside
     * onPushNotificationsToggled.
     */
    private var notificationsEnabled: Boolean = true
    // When set, the next switch request only clears this flag
    private var suppressSwitchCallback = true
    /**
     * Handles the answer to the turn-off dialog. OK unchecks and disables every category through
     * setAllNotificationsEnabled(false). Any other result sets the master switch back to checked
     * and enabled, since its toggle was rejected.
     */
    private val confirmationListener: UiEventListener<ScreenResultEvent> = object : UiEventListener<ScreenResultEvent> {
        override fun onEvent(event: ScreenResultEvent): Boolean {
            return if (SimpleConfirmationDialog.isOkPressed(event)) {
                setAllNotificationsEnabled(false)
                true
            } else {
                restorePushSwitch()
                false
            }
        }
    }

    /**
     * Redraws the category switches whenever the model reports new parameters; it is attached only
     * between onResume and onPause.
     */
    private val modelListener = object : NotificationsModelListenerTemplate() {
        override fun onParamsUpdated() {
            displayParams()
        }
    }

    init {
        // The group lookup uses the fragment, but each switch is searched only inside this group,
        // so the switch keys must sit under pref_push_settings_key.
        val pushSettingsGroup =
            preferenceFragment.findPreference<PreferenceGroup>(preferenceFragment.getString(R.string.pref_push_settings_key))!!
        orderFillsSwitch =
            pushSettingsGroup.findPreference(preferenceFragment.getString(R.string.pref_ntf_order_fills_key))!!
        alertsSwitch =
            pushSettingsGroup.findPreference(preferenceFragment.getString(R.string.pref_ntf_alert_triggers_key))!!
        chatMessagesSwitch =
            pushSettingsGroup.findPreference(preferenceFragment.getString(R.string.pref_ntf_support_chat_message_key))!!
        announcementsSwitch = pushSettingsGroup.findPreference(preferenceFragment.getString(R.string.pref_ntf_broadcast_key))!!
        accountUpdateSwitch =
            pushSettingsGroup.findPreference(preferenceFragment.getString(R.string.pref_ntf_account_key))!!
        pushNotificationsSwitch =
            pushSettingsGroup.findPreference(preferenceFragment.getString(R.string.pref_push_notifications_key))!!

        // The initial checked state reflects device registration, not any stored preference value.
        pushNotificationsSwitch.isChecked = notificationsModel.isDeviceRegistered
        pushNotificationsSwitch.setOnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onPushNotificationsToggled(preference, newValue)
        }

        orderFillsSwitch.setOnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onOrderFillsToggled(preference, newValue)
        }
        alertsSwitch.setOnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onAlertsToggled(preference, newValue)
        }
        chatMessagesSwitch.setOnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onChatMessagesToggled(preference, newValue)
        }
        announcementsSwitch.setOnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onAnnouncementsToggled(preference, newValue)
        }
        // When accountUpdateEnabled is true, bindAccountUpdateSwitch below replaces this listener;
        // both handlers write the same model flag.
        accountUpdateSwitch.setOnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onAccountUpdateToggled(preference, newValue)
        }
        settings = pushSettings?.settingsResponse?.settings
        bindAccountUpdateSwitch()
        // Category switches stay locked until displayParams or onResume finds the model up to date
        // and the device registered.
        setSwitchesEnabled(false)
        updateNotificationsSwitch()
    }

    /**
     * Copies each category flag from the model into its switch, then unlocks editing only when
     * both conditions hold. For example, a model that is up to date but not registered shows the
     * values and leaves them disabled.
     */
    fun displayParams() {
        orderFillsSwitch.isChecked = notificationsModel.isOrderFillsEnabled
        alertsSwitch.isChecked = notificationsModel.isAlertsEnabled
        chatMessagesSwitch.isChecked = notificationsModel.isChatMessagesEnabled
        announcementsSwitch.isChecked = notificationsModel.isAnnouncementsEnabled
        accountUpdateSwitch.isChecked = notificationsModel.isAccountUpdateEnabled

        val parametrsUpToDate = notificationsModel.isUpToDate && notificationsModel.isDeviceRegistered
        setSwitchesEnabled(parametrsUpToDate)
    }

    private fun bindAccountUpdateSwitch() {
        if (accountUpdateEnabled) {
            accountUpdateSwitch.setOnPreferenceChangeListener { preference: Preference, newValue: Any ->
                onAccountUpdateChanged(
                    preference,
                    newValue
                )
            }
        } else {
            // A hidden switch still has its checked and enabled states set by the other methods.
            accountUpdateSwitch.isVisible = false
        }
    }

    fun onPause() {
        // Unsubscribing here means a dialog result that arrives while paused reaches no listener.
        uiEventBus.unsubscribe(UiEventType.FRAGMENT_RESULT, confirmationListener)
        // send updated params while notifications are on
        if (pushNotificationsSwitch.isChecked) {
            // Sends the category values to the model only while the master switch is checked.
            notificationsModel.requestUpdateParams()
        }
        notificationsModel.removeListener(modelListener)
        updateNotificationsSwitch()
    }

    fun onResume() {
        uiEventBus.subscribe(UiEventType.FRAGMENT_RESULT, confirmationListener)
        notificationsModel.addListener(modelListener)
        // if up to date, display variables
        val updateOperation = notificationsModel.isUpToDate && notificationsModel.isDeviceRegistered
        // When the model is stale, the switches keep their old values until modelListener fires
        // after requestSettings.
        if (updateOperation) {
            displayParams()
        }

        val parametrsUpToDate = notificationsModel.isUpToDate && notificationsModel.isDeviceRegistered
        setSwitchesEnabled(parametrsUpToDate)

        // request current settings
        notificationsModel.requestSettings()
        updateNotificationsSwitch()
    }

    fun restorePushSwitch() {
        pushNotificationsSwitch.isChecked = true
        pushNotificationsSwitch.isEnabled = true
    }

    /**
     * When suppressSwitchCallback is set, this only clears the flag, so exactly one call is
     * swallowed; otherwise it forwards the value to settingsModeHelper.switchNotifications.
     */
    private fun switchNotificationsIfChanged(enabled: Boolean) {
        if (suppressSwitchCallback) {
            suppressSwitchCallback = false
        } else {
            settingsModeHelper.switchNotifications(enabled)
        }
    }

    /**
     * Gives every category switch the same checked and enabled state. Because
     * suppressSwitchCallback is cleared first, switchNotifications is called on every invocation.
     */
    fun setAllNotificationsEnabled(enabled: Boolean) {
        suppressSwitchCallback = false
        switchNotificationsIfChanged(enabled)
        orderFillsSwitch.isChecked = enabled
        accountUpdateSwitch.isChecked = enabled
        announcementsSwitch.isChecked = enabled
        alertsSwitch.isChecked = enabled
        chatMessagesSwitch.isChecked = enabled
        setSwitchesEnabled(enabled)
    }

    private fun setSwitchesEnabled(enabled: Boolean) {
        orderFillsSwitch.isEnabled = enabled
        alertsSwitch.isEnabled = enabled
        chatMessagesSwitch.isEnabled = enabled
        announcementsSwitch.isEnabled = enabled
        accountUpdateSwitch.isEnabled = enabled
    }

    // model listeners
    private fun onAccountUpdateToggled(preference: Preference, newValue: Any): Boolean {
        // The value comes from a SwitchPreferenceCompat, so it is a Boolean. Returning true lets
        // the switch keep its new checked state.
        val enabled = newValue as Boolean
        notificationsModel.isAccountUpdateEnabled = enabled
        return true
    }

    private fun onAnnouncementsToggled(preference: Preference, newValue: Any): Boolean {
        val enabled = newValue as Boolean
        notificationsModel.isAnnouncementsEnabled = enabled
        return true
    }

    private fun onChatMessagesToggled(preference: Preference, newValue: Any): Boolean {
        val enabled = newValue as Boolean
        notificationsModel.isChatMessagesEnabled = enabled
        return true
    }

    private fun onAlertsToggled(preference: Preference, newValue: Any): Boolean {
        val enabled = newValue as Boolean
        notificationsModel.isAlertsEnabled = enabled
        return true
    }

    private fun onOrderFillsToggled(preference: Preference, newValue: Any): Boolean {
        val enabled = newValue as Boolean
        notificationsModel.isOrderFillsEnabled = enabled
        return true
    }

    private fun onAccountUpdateChanged(preference: Preference, newValue: Any): Boolean {
        val enabled = newValue as Boolean
        notificationsModel.isAccountUpdateEnabled = enabled
        return true
    }

    /**
     * Always returns false, so the Preference library does not apply the new value. The master
     * switch's checked state is set instead by restorePushSwitch or updateNotificationsSwitch.
     */
    private fun onPushNotificationsToggled(preference: Preference, newValue: Any): Boolean {
        notificationsEnabled = newValue as Boolean
        configuration.onNotificationsSwitchToggled(notificationsEnabled)
        if (!notificationsEnabled) {
            // Turning off only opens the dialog; the categories change later, when
            // confirmationListener receives OK.
            SimpleConfirmationDialog.showDialog(
                preferenceFragment.context,
                R.string.pref_ntf_push_notifications_toggle,
                R.string.pref_ntf_push_notifications_turn_off_alert,
                R.string.cancel,
                R.string.ok
            )
            return false
        }
        // Turning on enables all categories at once, but the master switch stays unchecked until
        // updateNotificationsSwitch sees the device registered.
        setAllNotificationsEnabled(newValue)
        return false
    }


    /**
     * Mirrors device registration onto the master switch. Because init, onPause and onResume all
     * call it, any manual state is overwritten by registration on each of those calls.
     */
    fun updateNotificationsSwitch() {
        val registered: Boolean = registrationModel.isDeviceRegistered
        pushNotificationsSwitch.isChecked = registered
    }
}
