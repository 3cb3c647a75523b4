/*
 * Builds a developer settings screen whose values live in the debug-screen data store from
 * Configuration, not in default shared preferences. onCreatePreferences inflates the XML, finds
 * each preference by a key from DebugScreenPreferences, attaches summaries and change listeners,
 * and fills blank text fields with defaults. The companion extension functions are the listener
 * bodies. They reject blank input, swap the token fields between two fixed name/value pairs, and
 * switch TransmitSettings.ENVIRONMENT between the normal and inactive-prod URLs. Injection in
 * onCreate must finish before the base class builds the preferences, because that step reads
 * config.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceChangeListener
import androidx.preference.Preference.SummaryProvider
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.DebugScreenPreferences
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.mobile.auth.TransmitSettings
import javax.inject.Inject

class DeveloperOptionsFragment : PreferenceFragmentCompat() {

    /**
     * Injected in onCreate; because it is lateinit, reading it before then throws.
     */
    @Inject lateinit var config: Configuration

    /**
     * Shared by all five editable text preferences. Rejecting a blank entry keeps the value
     * already stored.
     */
    private val validationListener = OnPreferenceChangeListener { preference, value ->
        validateNotBlank(preference, value)
    }

    companion object {
        /**
         * Null passes, so only a real blank string is refused: "  " fails and shows a toast, while
         * "eu" passes. Returning false tells the preference framework to drop the new value
         * instead of saving it.
         */
        fun DeveloperOptionsFragment.validateNotBlank(preference: Preference, value: Any?): Boolean {
            val pass = value == null || value.toString().isNotBlank()
            if (!pass) {
                Toast.makeText(context, "Value must not be empty!", Toast.LENGTH_LONG).show()
            }
            return pass
        }

        /**
         * Runs before the switch's new state is saved. True maps to the non-prod name/value pair
         * and false to the prod pair. Setting text directly writes to the data store without
         * calling any change listener. Both token fields then get the rejecting listener, so the
         * pair just filled in can't be edited by hand until onCreatePreferences runs again and
         * restores validationListener.
         */
        fun DeveloperOptionsFragment.onApiTokenToggled(transmitTokenNamePref: EditTextPreference,
                                                       transmitTokenValuePref: EditTextPreference,
                                                       preference: Preference, value: Any): Boolean {
            if (value.toString().toBoolean()) {
                transmitTokenNamePref.text = "sws_mobile_non_prod"
                transmitTokenValuePref.text = "YOUR_NON_PROD_TOKEN_VALUE"
            } else {
                transmitTokenNamePref.text = "sws_mobile_prod"
                transmitTokenValuePref.text = "YOUR_PROD_TOKEN_VALUE"
            }
            transmitTokenNamePref.onPreferenceChangeListener = notEditableListener
            transmitTokenValuePref.onPreferenceChangeListener = notEditableListener
            return true
        }

        /**
         * Always returns false, so any edit on a preference that uses it is thrown away after the
         * toast.
         */
        private fun DeveloperOptionsFragment.showNotEditableToast(preference: Preference, newValue: Any?): Boolean {
            Toast.makeText(context, "Sorry this is not editable", Toast.LENGTH_LONG).show()
            return false
        }

        /**
         * Turning on saves the flag, points TransmitSettings.ENVIRONMENT at the inactive-prod URL,
         * copies that URL into the main URL field and locks the inactive-prod field. Turning off
         * resets the main field to the server selection's platform lmsUrl and makes ENVIRONMENT
         * follow it. EatLMSAuthenticator matches hosts against ENVIRONMENT, so this switch also
         * decides which requests get token refreshes.
         */
        fun DeveloperOptionsFragment.onInactiveProdEnvToggled(preferences: DebugScreenPreferences,
                                                              lmsInactiveProdEnvPref: EditTextPreference,
                                                              lmsEnvPref: EditTextPreference,
                                                              preference: Preference, value: Any): Boolean {
            if (value.toString().toBoolean()) {
                preferences.inactiveProdEnvToggle = true
                TransmitSettings.ENVIRONMENT = lmsInactiveProdEnvPref.text.orEmpty()
                lmsEnvPref.text = lmsInactiveProdEnvPref.text
                lmsInactiveProdEnvPref.isEnabled = false
            } else {
                preferences.inactiveProdEnvToggle = false
                // Requires the fragment to be attached to an activity whose application is
                // TDApplication.
                lmsEnvPref.text = (activity?.application as TDApplication).serverInfo.selection.platform.lmsUrl
                TransmitSettings.ENVIRONMENT = lmsEnvPref.text.orEmpty()
                lmsInactiveProdEnvPref.isEnabled = true
            }
            return true
        }

        /**
         * Only records the flag; nothing else on the screen changes.
         */
        fun DeveloperOptionsFragment.onMoveMoneyToggled(preferences: DebugScreenPreferences,
                                                        preference: Preference, value: Any): Boolean {
            preferences.inactiveProdEnvMoveMoneyToggle = value.toString().toBoolean()
            return true
        }
    }

    /**
     * Declared after the companion but still set up with the instance, so it exists before
     * onApiTokenToggled installs it.
     */
    private val notEditableListener = OnPreferenceChangeListener { preference, value ->
        showNotEditableToast(preference, value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, which calls onCreatePreferences and so reads config.
        DI.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        val debugScreenPreferences = config.debugScreenPreferences
        // Set before inflation so every preference loads and saves through this store.
        preferenceManager.preferenceDataStore = debugScreenPreferences.storage

        setPreferencesFromResource(R.xml.lms_debug_settings_prefs, rootKey)

        // Each lookup uses !!, so a key missing from the XML throws here when the screen is built.
        val lmsEnvPref = preferenceScreen.findPreference<EditTextPreference>(debugScreenPreferences.lmsEnvPrefKey)!!
        lmsEnvPref.summaryProvider = DefaultMessageSummary(getString(R.string.url_description))
        lmsEnvPref.onPreferenceChangeListener = validationListener
        // Only fills an empty field, so a URL already saved in the store wins over the current
        // TransmitSettings value.
        lmsEnvPref.setDefaultIfBlank(TransmitSettings.ENVIRONMENT)

        val lmsInactiveProdEnvPref = preferenceScreen.findPreference<EditTextPreference>(debugScreenPreferences.lmsInactiveProdEnvPrefKey)!!
        lmsInactiveProdEnvPref.summaryProvider = DefaultMessageSummary(getString(R.string.url_description))
        lmsInactiveProdEnvPref.onPreferenceChangeListener = validationListener
        lmsInactiveProdEnvPref.setDefaultIfBlank("https://lms-gateway-validate.example")

        val lmsRegionPref = preferenceScreen.findPreference<EditTextPreference>(debugScreenPreferences.lmsRegionPrefKey)!!
        lmsRegionPref.summaryProvider = DefaultMessageSummary(getString(R.string.region_description))
        lmsRegionPref.onPreferenceChangeListener = validationListener
        lmsRegionPref.setDefaultIfBlank("")

        val transmitTokenNamePref = preferenceScreen.findPreference<EditTextPreference>(debugScreenPreferences.transmitTokenNamePrefKey)!!
        transmitTokenNamePref.summaryProvider = DefaultMessageSummary(getString(R.string.token_description))
        transmitTokenNamePref.onPreferenceChangeListener = validationListener
        transmitTokenNamePref.setDefaultIfBlank(TransmitSettings.TOKEN_NAME)

        val transmitTokenValuePref = preferenceScreen.findPreference<EditTextPreference>(debugScreenPreferences.transmitTokenValuePrefKey)!!
        transmitTokenValuePref.summaryProvider = DefaultMessageSummary(getString(R.string.token_description))
        transmitTokenValuePref.onPreferenceChangeListener = validationListener
        transmitTokenValuePref.setDefaultIfBlank(TransmitSettings.TOKEN_VALUE)

        val apiTokenTogglePref = preferenceScreen.findPreference<SwitchPreferenceCompat>(debugScreenPreferences.apiTokenTogglePrefKey)!!
        apiTokenTogglePref.onPreferenceChangeListener =
            OnPreferenceChangeListener { preference: Preference, newValue: Any ->
                onApiTokenToggled(transmitTokenNamePref, transmitTokenValuePref, preference, newValue)
            }

        // inactive prod
        val inactiveProdEnvTogglePref = preferenceScreen.findPreference<SwitchPreferenceCompat>(debugScreenPreferences.inactiveProdEnvTogglePrefKey)!!
        // Restores the locked state from the stored toggle, matching what onInactiveProdEnvToggled
        // last set.
        lmsInactiveProdEnvPref.isEnabled = !debugScreenPreferences.inactiveProdEnvToggle

        inactiveProdEnvTogglePref.onPreferenceChangeListener = OnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onInactiveProdEnvToggled(debugScreenPreferences, lmsInactiveProdEnvPref, lmsEnvPref, preference, newValue)
        }

        val inactiveProdEnvMoveMoneyTogglePref = preferenceScreen.findPreference<SwitchPreferenceCompat>(debugScreenPreferences.inactiveProdEnvMoveMoneyTogglePrefKey)!!
        inactiveProdEnvMoveMoneyTogglePref.onPreferenceChangeListener = OnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onMoveMoneyToggled(debugScreenPreferences, preference, newValue)
        }

        val lmsGuestPassPref = preferenceScreen.findPreference<EditTextPreference>(getString(R.string.guest_pass_url))!!
        val app = activity?.application as TDApplication
        // The pair gives the URL and whether it came from the server; the flag picks which suffix
        // string follows the read-only description.
        val (guestPassUrl, fromServerEnabled) = SharedLoginHelper.getGuestPassTransmitUrl(app)
        val suffix = if (fromServerEnabled) R.string.from_server_value else R.string.default_value
        val description = getString(R.string.read_only_description) + getString(suffix)
        lmsGuestPassPref.summaryProvider = DefaultMessageSummary(description)
        // Overwritten on each build, so the field shows the helper's current value rather than
        // anything loaded from the store.
        lmsGuestPassPref.text = guestPassUrl

        val drsPref = preferenceScreen.findPreference<EditTextPreference>(getString(R.string.drs_url))!!
        // Only the second component is shown; the first is ignored.
        val (_, drsValue) = SharedLoginHelper.getDrsConfig(app)
        drsPref.summaryProvider = DefaultMessageSummary(getString(R.string.read_only_description))
        drsPref.text = drsValue
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val backgroundTypedValue = TypedValue()
        // With resolveRefs true, a color reference resolves to its value in data, which is then
        // used directly as the background color.
        requireContext().theme.resolveAttribute(R.attr.stickyBackground, backgroundTypedValue, true)
        view.setBackgroundColor(backgroundTypedValue.data)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun EditTextPreference.setDefaultIfBlank(default: String) {
        // Leaves any non-blank stored text alone; null, empty and whitespace-only text are all
        // replaced.
        if (text.isNullOrBlank()) text = default
    }

    /**
     * Builds the summary from the fixed message and the current text using
     * preference_summary_format. With a blank message it falls back to the text alone, or to an
     * empty summary when the text is null.
     */
    private class DefaultMessageSummary(private val defaultMessage: String) : SummaryProvider<Preference> {
        override fun provideSummary(preference: Preference): CharSequence? {
            return buildSummary(preference as EditTextPreference)
        }

        private fun buildSummary(preference: EditTextPreference?): CharSequence {
            if (preference == null) return ""
            if (defaultMessage.isNotBlank()) {
                return preference.context.getString(R.string.preference_summary_format, defaultMessage, preference.text)
            }
            if (preference.text != null) {
                return preference.text!!
            }
            return ""
        }
    }

}
